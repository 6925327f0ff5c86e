package com.ixdevo.android.apm.logger.api

/**
 * Results come back through the callback, not a return value, so upload may finish later.
 */
interface IApmLoggerUploadHandler {
    interface IUploadCallback {

        /**
         * 成功回调
         */
        fun onSuccess()

        /**
         * 失败回调
         * @param errMsg 错误消息
         */
        fun onFailed(errMsg: String?)
    }

    /**
     * 上传处理
     *
     * @param filePath  文件路径
     * @param fileDate  文件时间
     * @param successCallback 成功失败回调
     *
     */
    fun upload(filePath: String, fileDate: String, successCallback: IUploadCallback)
}
