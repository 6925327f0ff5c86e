/*
 * Interactive liveness detection request and result. Req collects a difficulty, a voice-prompt
 * flag, a hack threshold, an action sequence, a picture URL, a caller channel and a service mode.
 * Its toBundle writes these into a Bundle, and where difficulty is 0 or the sequence is null it
 * substitutes defaults read from StSettings through the held Activity. It also raises the
 * threshold to at least 0.99. Resp carries the first face image path, the image directory, the
 * face++ token and image data, plus the channel and picture URL, through plain getters and
 * setters.
 */
package com.ixdevo.sensetime.action;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.tool.StSettings;

/**
 * 交互式活体识别
 */
public final class InteractiveLiveness {

    private InteractiveLiveness() {
    }

    /**
     * 请求类
     */
    public static class Req extends BaseReq {
        /**
         * 难度系数
         */
        int difficulty;
        /**
         * 是否需要声音提示
         */
        boolean soundNotice = true;
        /**
         * 设置 Hack 阈值
         */
        float threshold;

        /**
         * 设置活体动作序列
         */
        int[] sequences;

        /**
         * Shadows BaseReq's channel: the overridden accessors below read and write this field
         * instead.
         */
        private int targetChannel;

        /**
         * 上下文环境
         */
        private Activity mContext;

        /**
         * Starts as the local service mode and is written to the bundle unchanged; nothing here
         * limits it to the StType constants.
         */
        int supportService = StType.SUPPORT_SERVICE_LOCAL;

        private String pictureUrl;

        /**
         * 构建请求对象
         *
         * @param context 上下文环境
         */
        public Req(Activity context) {
            // The Activity stays referenced for the life of the request and is used only in
            // toBundle, to read fallback difficulty and sequences from StSettings.
            this.mContext = context;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * 获取难度系数
         *
         * @return 难度系数
         */
        public int getDifficulty() {
            return difficulty;
        }

        /**
         * 设置难度系数
         *
         * @param difficulty 难度系数
         */
        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        /**
         * 获取 Hack 阈值
         *
         * @return Hack 阈值
         */
        public float getThreshold() {
            // Returns the raw value; the 0.99 floor is applied only when toBundle writes it.
            return threshold;
        }

        /**
         * 设置 Hack 阈值
         *
         * @param threshold Hack 阈值
         */
        public void setThreshold(float threshold) {
            this.threshold = threshold;
        }

        /**
         * 获取是否需要声音提示
         *
         * @return 是否需要声音提示。需要返回 true
         */
        public boolean isSoundNotice() {
            return soundNotice;
        }

        /**
         * 设置是否需要声音提示
         *
         * @param soundNotice 需要为 true
         */
        public void setSoundNotice(boolean soundNotice) {
            this.soundNotice = soundNotice;
        }

        /**
         * 获取活体动作序列
         *
         * @return 活体动作序列
         */
        public int[] getSequences() {
            return sequences;
        }

        /**
         * 设置活体动作序列
         *
         * @param sequences 活体动作序列
         */
        public void setSequences(int[] sequences) {
            // The array is kept by reference, so later changes to the caller's array show up when
            // toBundle writes it.
            this.sequences = sequences;
        }

        @Override
        public boolean checkArgs() {
            // Nothing is rejected here: a 0 difficulty and null sequences are replaced by stored
            // settings in toBundle instead.
            return true;
        }

        @Override
        public int getType() {
            return StType.INTERACTIVE_LIVENESS;
        }

        @Override
        public int getTargetChannel() {
            return targetChannel;
        }

        @Override
        public void setTargetChannel(int targetChannel) {
            this.targetChannel = targetChannel;
        }

        public int getSupportService() {
            return supportService;
        }

        public void setSupportService(int supportService) {
            this.supportService = supportService;
        }

        @Override
        public void toBundle(Bundle bundle) {
            AppMethodBeat.i(83138);
            // The parent writes the handle-error flag and, through the overridden getter, this
            // class's channel.
            super.toBundle(bundle);
            // A difficulty of 0, which is also the field's initial value, counts as unset and
            // takes the stored setting; any other value, negative ones included, is passed
            // through.
            bundle.putInt("extra_difficulty",
                    getDifficulty() == 0 ? StSettings.INSTANCE.getDifficulty(mContext) : getDifficulty());
            bundle.putBoolean("extra_voice", soundNotice);
            // Only null falls back to the stored sequence; an empty array is not null and is
            // written as it is.
            bundle.putIntArray("extra_sequences",
                    getSequences() == null ? StSettings.INSTANCE.getSequencesInt(mContext) : getSequences());
            // Float.compare(0.99f, t) < 0 holds only when t is above 0.99, so the written
            // threshold is never below 0.99: 0 or 0.5 become 0.99, while 0.995 is kept.
            bundle.putFloat("extra_hack", Float.compare(0.99f, getThreshold()) < 0 ? getThreshold() : 0.99f);
            bundle.putInt("st_type", this.getType());

            // Rewrites the key the parent already set; both values come from the overridden
            // getter, so they are equal.
            bundle.putInt("channel", getTargetChannel());
            bundle.putString("picture_url", getPictureUrl());
            bundle.putInt("st_support_service", supportService);
            AppMethodBeat.o(83138);
        }
    }

    /**
     * 响应类
     */
    public static class Resp extends BaseResp {

        /**
         * Starts at 0, so a response whose channel was never set reports 0.
         */
        int targetChannel = 0;

        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getTargetChannel() {
            return targetChannel;
        }

        public void setTargetChannel(int targetChannel) {
            this.targetChannel = targetChannel;
        }

        /**
         * 第一张人脸图片保存路径
         */
        String firstImagePath;

        /**
         * 图片文件夹
         */
        String imageDir;

        /**
         * face++ 的 token
         */
        String facePlusToken;

        /**
         * face++ 的图片数据
         */
        String facePlusImageData;

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public String getImageDir() {
            return imageDir;
        }

        public void setImageDir(String imageDir) {
            this.imageDir = imageDir;
        }

        public String getFacePlusToken() {
            return facePlusToken;
        }

        public void setFacePlusToken(String facePlusToken) {
            this.facePlusToken = facePlusToken;
        }

        public String getFacePlusImageData() {
            return facePlusImageData;
        }

        public void setFacePlusImageData(String facePlusImageData) {
            this.facePlusImageData = facePlusImageData;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(83207);
            // Built from the fields directly rather than the getters; fields that are still null
            // print as the text null.
            String str = "Resp{" +
                    "firstImagePath='" + firstImagePath + '\'' +
                    ", imageDir='" + imageDir + '\'' +
                    ", imageDir='" + imageDir + '\'' +
                    ", targetChannel='" + targetChannel + '\'' +
                    ", pictureUrl='" + pictureUrl + '\'' +
                    ", facePlusImageData='" + facePlusImageData + '\'' +
                    '}';
            AppMethodBeat.o(83207);
            return str;
        }
    }
}
