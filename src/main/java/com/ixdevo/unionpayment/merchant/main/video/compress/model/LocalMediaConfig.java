/*
 * Immutable compression settings, created only through the nested Buidler. Each of its setters
 * returns the builder for chaining, and build() copies the current values. LocalMediaCompress
 * reads the path, compress mode, frame rate and scale, while captureThumbnailsTime is only stored
 * and returned here.
 */
package com.ixdevo.unionpayment.merchant.main.video.compress.model;

/**
 * 本地视频压缩参数
 */
public class LocalMediaConfig {

    private final String videoPath;
    private final int captureThumbnailsTime;
    /**
     * Null means no -crf argument is passed.
     */
    private final AutoVBRMode compressMode;
    /**
     * A value of 0 or below adds no -r argument, so the input rate is kept.
     */
    private final int frameRate;
    /**
     * A value of 0 or less, or exactly 1.0, adds no scale filter.
     */
    private final float scale;

    private LocalMediaConfig(Buidler buidler) {
        videoPath = buidler.videoPath;
        captureThumbnailsTime = buidler.captureThumbnailsTime;
        compressMode = buidler.compressMode;
        frameRate = buidler.frameRate;
        scale = buidler.scale;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public AutoVBRMode getCompressMode() {
        return compressMode;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public float getScale() {
        return scale;
    }

    public static class Buidler {
        private String videoPath;
        /**
         * With the defaults (thumbnail time 1, no compress mode, frame rate 0, scale 1.0),
         * compression is a plain libx264 re-encode.
         */
        private int captureThumbnailsTime = 1;
        private AutoVBRMode compressMode;
        private int frameRate;
        private float scale = 1.0f;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int captureThumbnailsTime) {
            this.captureThumbnailsTime = captureThumbnailsTime;
            return this;
        }

        public Buidler doH264Compress(AutoVBRMode compressMode) {
            this.compressMode = compressMode;
            return this;
        }

        public Buidler setFramerate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Buidler setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * The builder can be reused after build(), and later setter calls do not change configs
         * already built.
         */
        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
