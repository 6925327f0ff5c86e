/*
 * Holds the loan module's shared string constants: the intent key for the config, H5 entry types,
 * utm medium values, the SDK version and the bind result codes. It also has two helpers that turn
 * a raw error message into a user-facing face comparison failure text by putting a fixed Chinese
 * prefix in front of it.
 */
package com.ixdevo.module.leloan.constants

object LeLoanConst {
    const val KEY_LE_LOAN_CONFIG = "key_leLoanConfig"

    /**
     * h5入口类型
     */
    const val H5_LE_LOAN = "0"
    const val H5_POS_CREDIT = "1"
    const val H5_POS_CREDIT_MONEY = "2"

    /**
     * utm参数中，medium的值，表明从哪里进入乐借
     */
    const val UTM_MEDIUM_MAIN_TAB = "1"
    const val UTM_MEDIUM_MINE = "2"
    const val UTM_MEDIUM_HOME_BANNER = "3"
    const val UTM_MEDIUM_ICON = "2"

    const val SDK_VERSION = "403000"

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class BIND_POS_STATUS

    const val BIND_POS_FAILED = "0"
    const val BIND_POS_SUCCESS = "1"

    private const val AUTHENTICATION_FAILED_TIP = "非常抱歉，您的人脸比对未通过，建议在光线正常的地方，根据页面提醒，重新尝试"

    private const val FACE_CHECK_FAILED_TIP = "人脸比对失败"

    /**
     * 包装人性化的错误提示
     */
    @JvmStatic
    fun wrapUnderstandableTip(errorMsg: String): String {
        // The result is the fixed sentence, a full-width period, then errorMsg. An empty errorMsg
        // leaves the text ending in that period.
        return "非常抱歉，您的人脸比对未通过，建议在光线正常的地方，根据页面提醒，重新尝试。$errorMsg"
    }

    /**
     * 包装人脸比对阶段的错误提示
     */
    @JvmStatic
    fun wrapUnderstandableFaceCheckStageTip(errorMsg: String): String {
        // Joins FACE_CHECK_FAILED_TIP and errorMsg with a full-width period, so errorMsg "x" gives
        // the tip followed by 。x.
        return "$FACE_CHECK_FAILED_TIP。$errorMsg"
    }
}
