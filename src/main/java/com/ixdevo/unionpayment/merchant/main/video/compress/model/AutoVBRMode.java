/*
 * Immutable holder of the crf value that LocalMediaCompress passes to ffmpeg after -crf.
 */
package com.ixdevo.unionpayment.merchant.main.video.compress.model;

/**
 * H264 动态码率压缩，quality 为 crf 值（越大压缩越多）
 */
public class AutoVBRMode {

    private final int quality;

    public AutoVBRMode(int quality) {
        this.quality = quality;
    }

    public int getQuality() {
        return quality;
    }
}
