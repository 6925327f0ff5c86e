/*
 * Implements the APM logger API on top of the Logan writer, keeping one log subdirectory per file
 * type under the configured path. init must run first. It creates those subdirectories and fills
 * the type-to-directory map that the listing methods read, then initialises Logan and deletes
 * expired user-action files. Each write opens a file named from the type, today's date and the
 * current user id, then passes the record to Logan. Crash records are written on the calling
 * thread, while all others go through one background thread that flushes after each record.
 */
package com.ixdevo.android.apm.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.ApmLoggerConfig
import com.ixdevo.android.apm.logger.api.IExtraInfo
import com.ixdevo.android.apm.logger.api.IWriteLogComplete
import com.ixdevo.android.apm.logger.api.YKLogFileNameModel
import com.ixdevo.android.apm.logger.api.YkApmLogFileType
import com.ixdevo.android.apm.logger.api.YkApmLogType
import com.ixdevo.android.apm.logger.api.YkApmLoggerApi
import com.ixdevo.apm.useraction.UserActionInitializer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("YkLogDetector")
class LoganImpl : YkApmLoggerApi {
    companion object {
        const val LOG_FILE_SUFFIX = ".log"
    }

    private val logTag = "[Ixdevo.ApmLog]"
    private var curConfig: ApmLoggerConfig? = null
    private var logEnable: Boolean = false
    private var logToConsole: Boolean = false
    private var appId: String? = null
    private var extraInfo: IExtraInfo? = null
    /**
     * The day-level pattern means every write on the same calendar day and for the same user
     * resolves to the same file name.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }
    /**
     * Retention in days for user-action files; it is compared only inside init, so a value set
     * later through logSetMaxReversedDate takes effect on the next init.
     */
    private var maxLimitDate = 7
    private val allLogDirs = arrayListOf<String>()
    /**
     * Filled only in init; before that the map is empty and getLogFileNames and
     * getLogFileNameModels return empty lists.
     */
    private val fileTypeLogDirMap = hashMapOf<YkApmLogFileType, String>()
    /**
     * Created on the first non-crash write; its single thread hands queued records to Logan in the
     * order they were submitted.
     */
    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor { r ->
            Thread(r).apply {
                this.name = "YK-Apm-Log-Write"
            }
        }
    }

    /**
     * The when is exhaustive over the enum, so a new file type needs a directory name here before
     * init and the path generator can handle it.
     */
    private fun getFileDirNameByFileType(fileType: YkApmLogFileType): String {
        return when (fileType) {
            YkApmLogFileType.PLEASE_DONT_USE_THIS_TYPE -> {
                "Other"
            }
            YkApmLogFileType.YKLogFileTypeUserAction -> {
                "UserAction"
            }
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, and this runs on both caller threads and the writer
     * thread, so each call locks on the formatter.
     */
    override fun currentDate(): String {
        return synchronized(dateFormat) { dateFormat.format(Date()) }
    }

    /**
     * 获取日志文件相对路径
     * 例如用户行为日志，针对test用户，返回值：
     * //UserAction/2023-02-02_test.log
     ***/
    private fun generateRelativeFilePathByType(fileType: YkApmLogFileType): String {
        val fileDirName = getFileDirNameByFileType(fileType)
        // Without a user id the user-action path is "//UserAction/2023-02-02.log", with the slash
        // doubled by prefix; the other type gives "/Other/2023-02-02.log".
        val relativeDir = "/$fileDirName/${currentDate()}"
        val filePathStr = if (fileType == YkApmLogFileType.YKLogFileTypeUserAction) {
            val userId = extraInfo?.getUserId()
            val prefix = "/$relativeDir"
            // A null or empty user id falls back to the plain date name, which is the
            // underscore-free form that getLogFileNameModels lists when no user is set.
            if (!userId.isNullOrEmpty()) {
                "${prefix}_${userId}"
            } else {
                prefix
            }
        } else {
            relativeDir
        }

        return "$filePathStr$LOG_FILE_SUFFIX"
    }

    private fun cloganOpen(fileType: YkApmLogFileType): Boolean {
        val relativeFilePath = generateRelativeFilePathByType(fileType)
        // Opening counts as successful only when Logan returns exactly -2010; for any other value
        // the caller drops the record.
        val result = Logan.open(relativeFilePath)
        val openSuccess = result == -2010
        if (!openSuccess) {
            logError("${relativeFilePath}文件打开失败:${result}")
        }
        return openSuccess
    }

    override fun getConfig(): ApmLoggerConfig? {
        return this.curConfig
    }

    override fun init(config: ApmLoggerConfig) {
        try {
            // Fields are assigned before any directory work, so if a later step throws, the new
            // config and flags stay set even though directories or Logan may not be ready.
            this.curConfig = config
            val path = config.logPath
            val key = config.aesKey
            val iv = config.aesIv
            val appId = config.appId
            val extraInfo = config.extraInfo
            val logEnable = config.logEnable
            val logToConsole = config.logToConsole

            this.appId = appId
            this.extraInfo = extraInfo
            this.logEnable = logEnable
            this.logToConsole = logToConsole

            // For each file type, the base path and its subdirectory are created if missing; a
            // failed mkdirs is only reported, and the path is still recorded in both collections.
            YkApmLogFileType.values().forEach {
                val baseDir = File(path)
                if (!baseDir.exists()) {
                    baseDir.mkdirs()
                }
                val fileDirName = getFileDirNameByFileType(it)
                val subDir = File(baseDir, fileDirName)
                if (!subDir.exists()) {
                    if (subDir.mkdirs()) {
                        log("文件夹创建成功:${subDir.absolutePath}")
                    } else {
                        logError("文件夹创建失败:${subDir.absolutePath}")
                    }
                }
                allLogDirs.add(subDir.absolutePath)
                fileTypeLogDirMap.put(it, subDir.absolutePath)
                log("初始化文件夹[${subDir.exists()}]:${subDir.absolutePath}")
            }
            // Logan is initialised after the directories exist and receives the same base path
            // they were created under.
            Logan.initLogan(path, 10 * 1024 * 1024, key, iv)

            /**
             * 清除过期日志文件
             * 以用户维度存储的，检测到日志已过期，则删除
             * */
            val userActionLogFiles = getLogFileNameModels(YkApmLogFileType.YKLogFileTypeUserAction)
            // These models come from getLogFileNameModels, which filters by the current user id,
            // so only that user's files, or the unnamed ones when no id is set, are checked. The
            // date is the text before the first underscore: "2023-02-02_test" gives "2023-02-02",
            // and a file whose day distance exceeds maxLimitDate (7 by default) is deleted.
            userActionLogFiles.forEach { model ->
                val fileName = model.fileName
                fileName.split("_").firstOrNull()?.takeIf { it.isNotEmpty() }?.let { dateStr ->
                    val interval = DateUtils.dayDistance(dateStr, System.currentTimeMillis())
                    if (interval > maxLimitDate) {
                        log("${fileName}已过期, 执行删除")
                        val delResult = File(model.absPath).delete()
                        if (delResult) {
                            log("${fileName}已过期, 删除成功")
                        }
                    } else {
                        log("${fileName}在有效期内")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the remaining setup steps but is swallowed, so init never throws
            // to its caller.
            log(e)
        }
    }

    override fun setAppId(appId: String) {
        this.appId = appId
    }

    override fun setExtraInfo(extraInfo: IExtraInfo?) {
        this.extraInfo = extraInfo
    }

    override fun logSetMaxReversedDate(max: Int) {
        this.maxLimitDate = max
    }

    override fun getMaxReversedDate(): Int {
        return this.maxLimitDate
    }

    override fun writeLog(type: YkApmLogType, content: String, fileType: YkApmLogFileType) {
        writeLog(type, content, fileType, null)
    }

    /**
     * Each event helper writes to the user-action file and differs only in the log type it passes.
     */
    override fun writeClickEvent(content: String) {
        writeLog(YkApmLogType.YKLogTypeUserClick, content, YkApmLogFileType.YKLogFileTypeUserAction)
    }

    override fun writeCustomEvent(content: String) {
        writeLog(YkApmLogType.YKLogTypeMobEvent, content, YkApmLogFileType.YKLogFileTypeUserAction)
    }

    override fun writeHttpSuccessEvent(content: String) {
        writeLog(YkApmLogType.YKLogTypeNetworkSucc, content, YkApmLogFileType.YKLogFileTypeUserAction)
    }

    override fun writeHttpFailedEvent(content: String) {
        writeLog(YkApmLogType.YKLogTypeNetworkError, content, YkApmLogFileType.YKLogFileTypeUserAction)
    }

    override fun writePageViewEvent(content: String) {
        writeLog(YkApmLogType.YKLogTypeUserBrowse, content, YkApmLogFileType.YKLogFileTypeUserAction)
    }

    /**
     * 写入日志到磁盘
     * */
    override fun writeLog(type: YkApmLogType, content: String, fileType: YkApmLogFileType, complete: IWriteLogComplete?) {
        try {
            // The console echo runs before the empty check, so empty content is still echoed when
            // logToConsole is on.
            log(content, type)
            if (content.isEmpty()) {
                logError("log content is empty, won't be write to file")
                return
            }
            // Thread details are captured here on the caller, so queued records name the thread
            // that logged them, not the writer thread.
            val localThread = Thread.currentThread()
            val time = System.currentTimeMillis()
            val threadName = localThread.name
            val threadId = localThread.id
            val isMain = Looper.getMainLooper().thread.id == threadId
            val isMainThread = if (isMain) 0 else 1 // 0主线程，1其他线程
            // Crash records are opened and written synchronously, so the write has happened by the
            // time writeLog returns; this path does not call logFlush.
            if (type == YkApmLogType.YKLogCrash) {
                if (!cloganOpen(fileType)) {
                    return
                }
                // type.ordinal is the stored type code, so reordering the YkApmLogType constants
                // changes how existing records read.
                Logan.write(type.ordinal, content, time, threadName, threadId, isMainThread)
                complete?.onComplete()
            } else {
                // Every record reopens its file by current date and user, so a day or user change
                // between writes switches files. complete runs on the writer thread and is skipped
                // when the open fails or the content is empty.
                executor.execute {
                    if (!cloganOpen(fileType)) {
                        return@execute
                    }
                    Logan.write(type.ordinal, content, time, threadName, threadId, isMainThread)
                    logFlush()
                    complete?.onComplete()
                }
            }
        } catch (e: Exception) {
            log(e)
        }
    }

    private fun log(e: Exception) {
    }

    private fun log(content: String) {
    }

    private fun logError(content: String) {
    }

    /**
     * The console echo depends only on logToConsole, which is set from init or setLogToConsole.
     */
    private fun log(content: String, type: YkApmLogType) {
        if (logToConsole) {
            log("[type]:$type [content]:$content")
        }
    }

    override fun setLogToConsole(enable: Boolean) {
        logToConsole = enable
    }

    override fun logFlush() {
        Logan.flush()
    }

    /**
     * Returns the absolute path of every entry in the type's directory, with no user or name
     * filtering.
     */
    override fun getLogFileNames(fileType: YkApmLogFileType): List<String> {
        val result = arrayListOf<String>()
        val dir = fileTypeLogDirMap[fileType]?.let {
            File(it)
        }
        dir?.listFiles()?.let {
            result.addAll(it.map { file -> file.absolutePath })
        }
        return result
    }

    override fun getLogFileNameModels(fileType: YkApmLogFileType): List<YKLogFileNameModel> {
        val result = arrayListOf<YKLogFileNameModel>()
        try {
            // With no user id, only names without an underscore, such as "2023-02-02.log", are
            // kept, and both name fields of the model become "2023-02-02".
            fileTypeLogDirMap[fileType]?.let { path ->
                File(path).listFiles()?.let {
                    val userId = extraInfo?.getUserId()
                    if (userId.isNullOrEmpty()) {
                        val fileList = it.filter { fileItem ->
                            val nameSplit = fileItem.name
                                .split("_")
                            nameSplit.size == 1
                        }
                        result.addAll(fileList.map {
                            YKLogFileNameModel(
                                it.name.replace(LOG_FILE_SUFFIX, ""),
                                it.name.replace(LOG_FILE_SUFFIX, ""),
                                it.length(),
                                it.absolutePath
                            )
                        })
                    } else {
                        // With a user id, a name must split into exactly two parts, and the second
                        // part without ".log" must equal the id. For user "test",
                        // "2023-02-02_test.log" gives the name "2023-02-02_test" and the date
                        // "2023-02-02".
                        val fileList = it.filter { fileItem ->
                            val nameSplit = fileItem.name
                                .split("_")
                            if (nameSplit.size == 2) {
                                val user = nameSplit[1].replace(LOG_FILE_SUFFIX, "")
                                (user == extraInfo?.getUserId())
                            } else {
                                false
                            }
                        }
                        result.addAll(fileList.map {
                            // The date part before the first "_".
                            val fileDate = it.name.split("_").getOrNull(0) ?: ""
                            YKLogFileNameModel(
                                it.name.replace(LOG_FILE_SUFFIX, ""),
                                fileDate,
                                it.length(),
                                it.absolutePath
                            )
                        })
                    }
                }
            }
        } catch (e: Exception) {
            // If an error occurs, listing stops and the models added so far are returned.
            log(e)
        }
        return result
    }

    override fun setLogEnable(enable: Boolean) {
        this.logEnable = enable
    }

    override fun isLogEnable(): Boolean {
        return logEnable
    }

    override fun openLoggerUploadPage(context: Context) {
        try {
            val intent = Intent(context, LoggerUploadActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
            // Activity context starts the page in its own task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            log(e)
        }
    }

    /**
     * The decision whether to upload, and the upload itself, are left to UserActionInitializer.
     */
    override fun autoUploadLog() {
        UserActionInitializer.checkNeedUploadData()
    }

    override fun uploadLogFile(file: File, fileDate: String) {
        UserActionInitializer.uploadFileLogData(file, fileDate)
    }
}
