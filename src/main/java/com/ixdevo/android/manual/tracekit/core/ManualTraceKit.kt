/*
 * Holds the process-wide API instance: init builds the shared context once and installs the real
 * implementation, and getApi falls back to a no-op.
 */
package com.ixdevo.android.manual.tracekit.core

import android.content.Context

import kotlin.jvm.JvmStatic

/**
 * 手工埋点 SDK 统一入口。
 *
 * 调用 init() 后 getApi() 返回实际实现，否则返回空实现。
 *
 */
object ManualTraceKit {

    private var sApi: IManualTraceApi? = null

    @JvmStatic
    fun init(context: Context, initArgs: ManualTraceKitInitArgs) {
        if (ManualTraceKitContext.isInit) {
            return
        }
        ManualTraceKitContext.createContext(context, initArgs)
        sApi = ManualTraceApiImpl()
    }

    /**
     * Each call made before init creates a fresh no-op instance.
     */
    @JvmStatic
    fun getApi(): IManualTraceApi = sApi ?: ManualTraceApiEmpty()

}
