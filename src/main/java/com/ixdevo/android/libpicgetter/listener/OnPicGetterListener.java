package com.ixdevo.android.libpicgetter.listener;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * 获取图片的回调
 */
public interface OnPicGetterListener {

    /**
     * 获取图片成功回调
     * @param image 图片
     * @param filePath 图片文件路径，可能为空
     */
    boolean onSuc(Bitmap image, @Nullable String filePath);

    /**
     * 失败回调
     * @param code 错误码
     * @param errMsg 错误描述
     */
    void onFail(int code, String errMsg);

    /**
     * Cancel callback, separate from onFail; it carries neither an image nor an error code.
     */
    void onCancel();
}
