/*
 * Gives every OnPicGetterListener callback an empty default, so a subclass overrides only the ones
 * it needs; onSuc returns false.
 */
package com.ixdevo.android.libpicgetter.listener;

import android.graphics.Bitmap;

/**
 * 获取图片的回调
 */
public abstract class OnPicGetterListenerAdapter implements OnPicGetterListener {

    @Override
    public boolean onSuc(Bitmap image, String filePath) {
        return false;
    }

    @Override
    public void onFail(int code, String errMsg) {

    }

    @Override
    public void onCancel() {

    }
}
