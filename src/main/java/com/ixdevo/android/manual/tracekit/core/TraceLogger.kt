package com.ixdevo.android.manual.tracekit.core

import android.annotation.SuppressLint

@SuppressLint("YkLogDetector")
internal object TraceLogger {

    fun d(tag: String, msg: String?) {
        // Reads the log switch but prints nothing
        ManualTraceKitContext.showLog
    }

    fun e(tag: String?, msg: String, tr: Throwable?) {
        // Reads the log switch but prints nothing
        ManualTraceKitContext.showLog
    }

}
