/*
 * Shared constants for the face-verification flow: string result and error codes, a minimum stroke
 * count, a log tag, intent extra keys, a notification id and activity request codes.
 */
package com.ixdevo.android.shoufubei.facewill

/**
 * Result codes are strings. The negative local codes, the six-digit SDK codes and "0" for success
 * must be compared as text, not as numbers.
 */
object FaceVerifyConst {

    /**
     * 获取faceId的时候报错
     */
    const val ERROR_GET_FACE_ID = "-1"

    /**
     * 上传人脸核身结果报错
     */
    const val ERROR_RESULT_FAILED = "-2"

    /**
     * 未拿到结果
     */
    const val ERROR_NO_RESULT = "-3"

    /**
     * 登陆失败
     */
    const val ERROR_LOGIN_FAILED = "-4"

    /**
     * 录制视频失败
     */
    const val ERROR_RECORD_FAILED = "-5"

    /**
     * sdk路由拦截
     */
    const val ERROR_SDK_REQUEST_BLOCK = "400506"

    /**
     * 签名过期
     */
    const val ERROR_SDK_SIGN_INVALID = "400101"

    /**
     * 人脸核身成功
     */
    const val RESULT_SUCCESS = "0"

    /**
     * 最少笔迹
     */
    const val MIN_STROKES = 3

    const val TAG = "FaceVerifyLogCat"

    const val EXTRA_RESULT = "result"

    const val NOTIFICATION_ID = 1

    const val EXTRA_BEAN = "bean"

    const val EXTRA_SN = "sn"

    /**
     * 0x90 and 0x91 are 144 and 145, two different request codes for the guide and signature
     * screens.
     */
    const val REQUEST_CODE_FACE_WILL_GUIDE = 0x90

    const val REQUEST_CODE_FACE_WILL_SIGNATURE = 0x91
}
