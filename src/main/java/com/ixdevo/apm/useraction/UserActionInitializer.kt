/*
 * Turns user-action logging on or off and sends its log files to the server. start() sets up the
 * logger with an upload handler and the user-action implementation, runs one upload pass, then
 * registers lifecycle callbacks so each return to the foreground runs the pass again. The pass
 * reads the server config for the dated user-action files it wants and posts each matching local
 * file. The callbacks, the started-activity count and the init flag are shared state; disabling
 * unregisters the callbacks and clears the flag.
 */
package com.ixdevo.apm.useraction

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.ixdevo.android.apm.logger.api.IApmLoggerUploadHandler
import com.ixdevo.android.apm.logger.api.IExtraInfo
import com.ixdevo.android.apm.logger.api.YkApmLogFileType
import com.ixdevo.android.apm.logger.api.YkApmLogger
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl
import com.ixdevo.apm.useraction.service.UserActionManager
import com.ixdevo.coroutine.utils.CoroutineUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 针对amp
 */
object UserActionInitializer {

    /**
     * Set only after a full enable; repeat enables return early while it is true, and a disable
     * resets it only if it was true.
     */
    private var userActionHasInit = false

    /**
     * Counts activities started but not yet stopped; a move from 0 to 1 marks the app coming to
     * the foreground.
     */
    private var foregroundActivityCount: Int = 0

    /** 注册前台监听后需要 unregister，否则会重复注册 */
    private var registeredApp: Application? = null

    /**
     * Only the started and stopped hooks do work.
     */
    private val autoUploadOnForegroundCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            foregroundActivityCount += 1
            // E.g. count 0 becomes 1 on the first start and triggers an upload; a second activity
            // makes it 2 and does nothing.
            if (foregroundActivityCount == 1) {
                checkNeedUploadData()
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // Keeps the count from going negative when a stop arrives for an activity started
            // before registration.
            if (foregroundActivityCount > 0) {
                foregroundActivityCount -= 1
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    private fun registerForegroundAutoUpload(context: Context) {
        // Without an Application context nothing is registered and registeredApp keeps its old
        // value.
        val app = (context.applicationContext as? Application) ?: return
        // Unregistering first keeps the same callback object from being registered twice;
        // resetting the count stops a stale value from suppressing the next foreground upload.
        app.unregisterActivityLifecycleCallbacks(autoUploadOnForegroundCallbacks)
        foregroundActivityCount = 0
        app.registerActivityLifecycleCallbacks(autoUploadOnForegroundCallbacks)
        registeredApp = app
    }

    private fun unregisterForegroundAutoUpload() {
        registeredApp?.unregisterActivityLifecycleCallbacks(autoUploadOnForegroundCallbacks)
        registeredApp = null
        foregroundActivityCount = 0
    }

    fun start(appContext: Context, isTest: Boolean, enable: Boolean, appId: String, extraInfo: IExtraInfo?) {

        if (enable) {
            if (userActionHasInit) {
                return
            }
            ApmLoggerInit.init(appContext, enable, isTest, appId, extraInfo, ApmLoggerUploadHandlerImpl())

            val options = UserActionConfigOptions().apply {
                this.isDisableSDK = false
                // Log output follows the test flag.
                this.mLogEnabled = isTest
            }
            ApmUserActionImpl.initWithConfig(appContext, options)

            //检查并上传数据
            checkNeedUploadData()
            registerForegroundAutoUpload(appContext)
            userActionHasInit = true
        } else {
            // Disabling removes only the foreground trigger; the logger and user-action setup stay
            // in place.
            if (userActionHasInit) {
                unregisterForegroundAutoUpload()
                userActionHasInit = false
            }
        }


    }

    /**
     * 读取配置数据，为每一个需要的文件上传数据
     */
    fun checkNeedUploadData() {
        // Runs in the background; any exception is printed and ends the whole pass.
        CoroutineUtils.doBackground {
            try {
                val config = UserActionManager.service?.getConfig()
                // Proceeds only on code 200 with data; a null service also stops here.
                if (config == null || config.code != 200) return@doBackground
                val data = config.data ?: return@doBackground
                for (item in data) {
                    // Items flagged "1" are matched to a local user-action log by date name; dates
                    // with no local file are skipped.
                    if (item.userActionUpload == "1") {
                        val fileName = YkApmLogger.getApi()
                                .getLogFileNameModels(YkApmLogFileType.YKLogFileTypeUserAction)
                                .find { it.fileDateName == item.fileDate }

                        if (fileName == null) continue

                        val requestFile = File(fileName.absPath).asRequestBody("application/octet-stream".toMediaTypeOrNull())
                        // Sent as a raw octet-stream body, not multipart, and the response is
                        // ignored.
                        UserActionManager.service?.postAutoLogFile(body = requestFile, fileDate = fileName.fileDateName)

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     *
     * 日志文件上传回调
     *
     */
    class ApmLoggerUploadHandlerImpl : IApmLoggerUploadHandler {

        override fun upload(filePath: String, fileDate: String, successCallback: IApmLoggerUploadHandler.IUploadCallback) {
            CoroutineUtils.doBackground {
                // runCatching turns any exception, or a null service, into null, so the callback
                // gets exactly one result.
                val simpleResp = runCatching {
                    // 传值
                    val requestFile = File(filePath).asRequestBody("application/octet-stream".toMediaTypeOrNull())

                    UserActionManager.service?.postLogFile(fileDate = fileDate, body = requestFile)  // 直接调用
                }.getOrNull()
                // Callback runs on the main thread; only code 200 is success, and onFailed gets
                // null when the request itself failed.
                withContext(Dispatchers.Main) {
                    //最后回调
                    if (simpleResp == null || simpleResp.code != 200) {
                        // 上传失败
                        successCallback.onFailed(simpleResp?.msg)
                    } else {
                        successCallback.onSuccess()  // 全部成功
                    }
                }
            }
        }
    }

    /**
     * 单独上传指定日期的日志文件
     */
    fun uploadFileLogData(file: File, fileDate: String) {
        CoroutineUtils.doBackground {
            try {
                // 传值
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Unlike the other uploads, the file goes in a multipart part named "file" with
                // its own name.
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

                UserActionManager.service?.uploadLogFile(fileDate = fileDate, body = body)  // 直接调用

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
