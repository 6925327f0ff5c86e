package com.ixdevo.unionpayment.merchant.main.video.compress.model;

/**
 * 压缩结果
 */
public class OnlyCompressOverBean {

    private boolean succeed;
    private String videoPath;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
