package com.ixdevo.module.leloan.imagepicker;

/**
 * Why a picture could not be taken or picked, as reported to LeloanOnPicGetterListener.onFail.
 */
public enum LeloanImageErrorConst {
    PHOTO_PATH_NULL(1, "图片路径为空"),
    PHOTO_ZONE_FAIL(2, "相册选择图片失败");

    public final int errorCode;
    public final String errorMessage;

    LeloanImageErrorConst(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
