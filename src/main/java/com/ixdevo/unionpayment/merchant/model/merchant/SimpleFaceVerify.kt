/*
 * Holds an integer status and an optional count string that defaults to null when it is omitted.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class SimpleFaceVerify(
    val status: Int,
    val count: String? = null
) {
    /**
     * These const values are inlined into callers at compile time.
     */
    companion object {
        /**
         * 未开始
         */
        const val FACE_VERIFY_NOT_START = 0
        /**
         * 成功
         */
        const val FACE_VERIFY_SUCCESS = 1
        /**
         * 失败
         */
        const val FACE_VERIFY_FAIL = 2

        /**
         * 最大人脸重试次数
         */
        const val MAX_FACE_COUNT = 3
    }
}
