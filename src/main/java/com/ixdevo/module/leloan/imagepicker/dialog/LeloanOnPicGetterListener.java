package com.ixdevo.module.leloan.imagepicker.dialog;

import android.graphics.Bitmap;

/**
 * Receives the outcome of a picture request. LeloanBasePicGetterDialog itself never calls
 * onCancel.
 */
public interface LeloanOnPicGetterListener {

    /**
     * 图片获取成功时回调
     * @param bitmap    位图
     */
    void onSuc(final Bitmap bitmap);

    /**
     * 图片获取失败时回调
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onFail(final int errorCode, final String errorMsg);

    /**
     * 图片获取取消
     */
    void onCancel();
}
