/*
 * Sets up the logger once at startup. It selects the Logan-backed factory and makes sure a
 * "yk-apm" folder exists under the app's private files directory. It then passes the logger API a
 * config built from the caller's flags, app id, extra info and upload handler. Any exception
 * during setup is printed and swallowed, so the app keeps running without logging.
 */
package com.ixdevo.apm.useraction

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.LoganLoggerFactoryImpl
import com.ixdevo.android.apm.logger.api.ApmLoggerConfig
import com.ixdevo.android.apm.logger.api.IApmLoggerUploadHandler
import com.ixdevo.android.apm.logger.api.IExtraInfo
import com.ixdevo.android.apm.logger.api.YkApmLogger

object ApmLoggerInit {

    private const val IV = "YOUR_AES_IV_HERE"
    private const val KEY = "YOUR_AES_KEY_HERE"

    fun init(appContext: Context, isEnable: Boolean, isLogToConsole: Boolean, appId : String, extraInfo: IExtraInfo?, uploadHandler: IApmLoggerUploadHandler) {
        AppMethodBeat.i(38583)
        try {
            YkApmLogger.init(LoganLoggerFactoryImpl::class.java)
            val filesDir = appContext.filesDir
            // The folder is created on the first run and reused afterwards; its absolute path
            // becomes the log path in the config.
            val ykApmFile = filesDir.resolve("yk-apm").also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            YkApmLogger.getApi().init(
                ApmLoggerConfig.Builder()
                    .setAesKey(KEY)
                    .setAesIv(IV)
                    .setLogPath(ykApmFile.absolutePath)
                    .setApmLoggerUploadHandler(uploadHandler)
                    .setAppId(appId)
                    .setExtraInfo(extraInfo)
                    .setLogEnable(isEnable)
                    .setLogToConsole(isLogToConsole)
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(38583)
    }
}
