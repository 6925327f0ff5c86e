/*
 * Source-only annotation for parameters, plus integer codes naming the step of the verification
 * flow that failed. It is discarded at compile time, so nothing enforces these values at runtime.
 */
package com.ixdevo.android.shoufubei.facewill

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ErrorType {

    /**
     * The assigned codes are 0, 1, 2, 4 and 5; 3 is unused, so do not treat the values as
     * contiguous.
     */
    companion object {

        /**
         * 检查人脸核身是否开启
         */
        const val CHECK_DEPOSIT = 0

        /**
         * 检查是否签字
         */
        const val CHECK_SIGNATURE = 1

        /**
         * 添加人脸核身结果
         */
        const val ADD_CHECK_RESULT = 2

        /**
         * 上传人脸核身视频
         */
        const val UPLOAD_VIDEO = 4

        /**
         * 上传签字
         */
        const val UPLOAD_SIGNATURE = 5
    }
}
