/*
 * Contract that a logger implementation fulfils. It is set up with an ApmLoggerConfig and writes
 * typed log content into files grouped by YkApmLogFileType. It also lists and uploads those files.
 * Callers can flush buffers and, at run time, switch logging and console output and change appId
 * and extra info.
 */
package com.ixdevo.android.apm.logger.api

import android.content.Context

import java.io.File

interface YkApmLoggerApi {


    /**
     * 初始化日志
     */
    fun init(config: ApmLoggerConfig);

    /**
     * 获取最大回溯天数
     */
    fun getMaxReversedDate(): Int


    /**
     * 设置最大回溯天数
     */
    fun logSetMaxReversedDate(max: Int)

    /**
     * 获取配置
     */
    fun getConfig(): ApmLoggerConfig?

    /**
     * 日志输出
     */
    fun writeLog(type: YkApmLogType, content: String, fileType: YkApmLogFileType)

    /**
     * 日志输出
     */
    fun writeLog(type: YkApmLogType, content: String, fileType: YkApmLogFileType, complete: IWriteLogComplete?)

    /**
     * 自定义事件日志
     */
    fun writeCustomEvent(content: String)

    /**
     * 点击事件日志
     */
    fun writeClickEvent(content: String)

    /**
     * Http 请求成功日志
     */
    fun writeHttpSuccessEvent(content: String)

    /**
     * Http 请求失败日志
     */
    fun writeHttpFailedEvent(content: String)

    /**
     * PageView 日志
     */
    fun writePageViewEvent(content: String)

    /**
     * 获取当前日期格式化
     */
    fun currentDate(): String

    /**
     * 获取日志列表
     */
    fun getLogFileNameModels(fileType: YkApmLogFileType): List<YKLogFileNameModel>

    /**
     * Plain file names for one file type; getLogFileNameModels adds date, size and path.
     */
    fun getLogFileNames(fileType: YkApmLogFileType): List<String>

    /**
     * Takes the file together with its date label, the same pair of values that
     * IApmLoggerUploadHandler.upload receives as path and date.
     */
    fun uploadLogFile(file: File, fileDate: String)

    /**
     * 自动上传本地当前日志文件
     */
    fun autoUploadLog()

    /**
     * 手动执行日志和缓存的刷入
     */
    fun logFlush()

    fun isLogEnable(): Boolean

    fun setLogEnable(enable: Boolean)

    fun setLogToConsole(enable: Boolean)

    fun setAppId(appId: String)

    fun setExtraInfo(extraInfo: IExtraInfo?)

    fun openLoggerUploadPage(context: Context)
}
