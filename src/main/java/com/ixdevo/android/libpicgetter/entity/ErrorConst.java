package com.ixdevo.android.libpicgetter.entity;

/**
 * Why a picture could not be got, as reported to OnPicGetterListener.onFail.
 */
public enum ErrorConst {
    PHOTO_PATH_NULL(1, "图片路径为空"),
    PHOTO_ZONE_FAIL(2, "相册选择图片失败"),
    PHOTO_CROP_FAIL(3, "图片裁剪失败"),
    PHOTO_CROP_CANCEL(4, "图片裁剪已取消");

    public final int errorCode;
    public final String errorMessage;

    ErrorConst(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
