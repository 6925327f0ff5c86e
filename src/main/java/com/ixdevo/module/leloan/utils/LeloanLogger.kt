/*
 * Gives Java callers static logging calls via JvmStatic, though the output methods have empty
 * bodies; isDebug returns the private constant flag, which is false.
 */
package com.ixdevo.module.leloan.utils

import android.annotation.SuppressLint
import kotlin.jvm.JvmStatic

/**
 * 日志开关关闭, 各输出方法不做任何事
 */
@SuppressLint("YkLogDetector")
object LeloanLogger {
    private const val enableLogger = false

    @JvmStatic
    fun d(tag: String, msg: String?) {
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        // Delegates to i, so it behaves exactly as i does.
        i(tag, msg)
    }

    fun isDebug(): Boolean {
        return enableLogger
    }
}
