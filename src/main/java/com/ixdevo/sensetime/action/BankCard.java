/*
 * Bank-card recognition request and result. Req holds the card orientation and a caller channel,
 * and its toBundle flattens them, together with the recognition type, into an Android Bundle under
 * fixed keys. Resp is a plain holder that is filled through setters and read through getters. It
 * carries the name, card type, number, bank id and name, the saved result and original image
 * paths, and the number's rectangle in the cropped image. Neither class checks or transforms the
 * values it stores.
 */
package com.ixdevo.sensetime.action;

import android.graphics.Rect;
import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.annot.YkBankOrientation;

/**
 * 银行卡识别
 */
public class BankCard {

    /**
     * Private constructor, so outside code cannot create a BankCard; it only groups the nested Req
     * and Resp classes.
     */
    private BankCard() {
    }

    /**
     * 请求类
     */
    public static class Req extends BaseReq {

        /**
         * Separate from the channel field in BaseReq: the overridden getter and setter below use
         * this field, so BaseReq's own field keeps its default for this request type.
         */
        private int targetChannel;

        /**
         * 设置横竖版默认横版
         */
        YkBankOrientation mOrientation = YkBankOrientation.HORIZONTAL;

        /**
         * 获得卡版式
         *
         * @return 横版 / 竖版
         * @see com.ixdevo.sensetime.annot.YkBankOrientation
         */
        public YkBankOrientation getOrientation() {
            return mOrientation;
        }

        /**
         * 设置卡版式
         *
         * @param orientation
         *            卡版式（横版 / 竖版）
         */
        public void setOrientation(YkBankOrientation orientation) {
            mOrientation = orientation;
        }

        @Override
        public boolean checkArgs() {
            // No validation: any orientation, null included, is accepted, because toBundle maps
            // every non-vertical value to the horizontal code.
            return true;
        }

        @Override
        public int getType() {
            return StType.BANK_CARD;
        }

        @Override
        public int getTargetChannel() {
            return targetChannel;
        }

        @Override
        public void setTargetChannel(int targetChannel) {
            this.targetChannel = targetChannel;
        }

        @Override
        public void toBundle(Bundle bundle) {
            // The AppMethodBeat i and o calls bracket the method body as a matching pair, so new
            // statements belong between them.
            AppMethodBeat.i(82899);
            // The parent writes the handle-error flag and the channel first. Because
            // getTargetChannel is overridden, the channel it writes is already this class's field,
            // and the put below stores the same value again under the same key.
            super.toBundle(bundle);
            bundle.putInt("st_type", this.getType());
            // 竖版为 1，其余为 2
            if (mOrientation == YkBankOrientation.VERTICAL) {
                // Vertical cards are encoded as 1.
                bundle.putInt("extra_card_orientation", 1);
            } else {
                // Horizontal and also a null orientation land here as 2, so clearing the
                // orientation behaves like the default.
                bundle.putInt("extra_card_orientation", 2);
            }
            bundle.putInt("channel", getTargetChannel());
            AppMethodBeat.o(82899);
        }
    }

    /**
     * 响应类
     */
    public static class Resp extends BaseResp {

        /**
         * 姓名 / 商户名
         */

        private String mName;

        /**
         * 卡类型（如：储蓄卡）
         */
        private String mType;

        /**
         * 卡号
         */
        private String mNumber;

        /**
         * 银行 ID，如 CMB
         */
        private String mBankId;

        /**
         * 银行名称
         */
        private String mBankName;

        /**
         * 获得识别结果图片保存路径
         */
        private String mResultPath;

        /**
         * 获得原始图片保存路径
         */
        private String mOriginalPath;

        /**
         * 获取卡号在裁剪图中的矩形位置
         */
        private Rect mNumberRect;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getNumber() {
            return mNumber;
        }

        public void setNumber(String number) {
            mNumber = number;
        }

        public String getBankId() {
            return mBankId;
        }

        public void setBankId(String bankId) {
            mBankId = bankId;
        }

        public String getBankName() {
            return mBankName;
        }

        public void setBankName(String bankName) {
            mBankName = bankName;
        }

        public String getResultPath() {
            return mResultPath;
        }

        public void setResultPath(String resultPath) {
            mResultPath = resultPath;
        }

        /**
         * 获得原始图片保存路径
         *
         * @return 获得原始图片保存路径
         */
        public String getOriginalPath() {
            return mOriginalPath;
        }

        public void setOriginalPath(String originalPath) {
            mOriginalPath = originalPath;
        }

        /**
         * Returns the stored Rect object itself, so a caller that changes it also changes the
         * response's value.
         */
        public Rect getNumberRect() {
            return mNumberRect;
        }

        public void setNumberRect(Rect numberRect) {
            mNumberRect = numberRect;
        }
    }
}
