/*
 * Callbacks for a finished photo, a finished recording with its path, first frame and duration,
 * and quitting.
 */
package com.ixdevo.unionpayment.merchant.main.video.camera.listener;

import android.graphics.Bitmap;

/**
 * 拍照 / 录像结果回调
 */
public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame, long duration);

    void quit();
}
