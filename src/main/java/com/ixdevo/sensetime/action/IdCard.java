/*
 * Defines the request and response for ID card recognition, nested in a holder class that cannot
 * be instantiated. Req accepts only the front or back side and writes the base fields, st_type and
 * extra_scan_side into a Bundle. Resp carries the recognised fields of the scanned side.
 * isFrontSide and isBackSide compare side with the same YkScanSide constants Req uses.
 */
package com.ixdevo.sensetime.action;

import android.os.Bundle;

import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.annot.YkScanSide;

/**
 * 身份证识别
 */
public class IdCard {

    /**
     * Private, so IdCard serves only as a namespace for Req and Resp.
     */
    private IdCard() {
    }

    /**
     * 请求类
     */
    public static class Req extends BaseReq {

        /**
         * 1 front (portrait) side, 2 back (emblem) side; written as "extra_scan_side".
         */
        private int scanSide = YkScanSide.FRONT;

        public int getScanSide() {
            return scanSide;
        }

        /**
         * No check happens here; an out-of-range side is caught only by checkArgs.
         */
        public void setScanSide(int scanSide) {
            this.scanSide = scanSide;
        }

        @Override
        public boolean checkArgs() {
            // Going by the side values 1 and 2, a side of 0 or 3 fails; the default FRONT passes.
            return scanSide == YkScanSide.FRONT || scanSide == YkScanSide.BACK;
        }

        @Override
        public int getType() {
            // 2: 身份证识别
            return StType.ID_CARD;
        }

        @Override
        public void toBundle(Bundle bundle) {
            // The base fields are written first, so these two keys are written last and replace
            // any entry of the same name.
            super.toBundle(bundle);
            // st_type comes from getType, which returns ID_CARD for every instance of this
            // request.
            bundle.putInt("st_type", getType());
            bundle.putInt("extra_scan_side", scanSide);
        }
    }

    /**
     * 响应类
     */
    public static class Resp extends BaseResp {

        /** 1 front side, 2 back side */
        private int side;
        private int targetChannel;
        private String idcardNo;
        private String name;
        private String gender;
        private String nation;
        private String birthDay;
        private String address;
        private String frontImagePath;
        private String authority;
        private String validBegin;
        private String validEnd;
        private String backImagePath;

        public int getSide() {
            return side;
        }

        public void setSide(int side) {
            this.side = side;
        }

        /**
         * side stays 0 until set, so a new Resp is neither front nor back and both checks return
         * false.
         */
        public boolean isFrontSide() {
            return side == YkScanSide.FRONT;
        }

        public boolean isBackSide() {
            return side == YkScanSide.BACK;
        }

        public int getTargetChannel() {
            return targetChannel;
        }

        public void setTargetChannel(int targetChannel) {
            this.targetChannel = targetChannel;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFrontImagePath() {
            return frontImagePath;
        }

        public void setFrontImagePath(String frontImagePath) {
            this.frontImagePath = frontImagePath;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public String getValidBegin() {
            return validBegin;
        }

        public void setValidBegin(String validBegin) {
            this.validBegin = validBegin;
        }

        public String getValidEnd() {
            return validEnd;
        }

        public void setValidEnd(String validEnd) {
            this.validEnd = validEnd;
        }

        public String getBackImagePath() {
            return backImagePath;
        }

        public void setBackImagePath(String backImagePath) {
            this.backImagePath = backImagePath;
        }
    }
}
