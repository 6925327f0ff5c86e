/*
 * Lazily creates one Handler on the main looper, reused by all callers.
 */
package com.ixdevo.module.leloan.v3

import android.os.Handler
import android.os.Looper

/**
 * 持有主线程Handler
 */
object HandlerUtils {
    @JvmStatic
    val sMainExecutor: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
}
