/*
 * Starts ManualTraceKit only once two separate inputs are both present: the provider and
 * application passed to init, and a nonempty upload address in repo. Both init and the address
 * setter call initManual, so they may come in either order, and whichever arrives second starts
 * the kit.
 */
package com.ixdevo.apm.manualtrace

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.manual.tracekit.core.ITraceKitDynamicConfig
import com.ixdevo.android.manual.tracekit.core.ManualTraceKit
import com.ixdevo.android.manual.tracekit.core.ManualTraceKitInitArgs
import com.ixdevo.apm.common.IApmInitializer
import com.ixdevo.apm.common.IYApmProvider
import com.ixdevo.apm.common.ProviderManager

internal object ManualTraceInitializer : IApmInitializer {

    internal lateinit var yapm: IYApmProvider
    internal lateinit var application: Application

    internal var repo: String? = null
    internal var init: Boolean = false

    override fun init(yapm: IYApmProvider, application: Application) {
        AppMethodBeat.i(132140)

        if (init) {
            AppMethodBeat.o(132140)
            return
        }

        ManualTraceInitializer.yapm = yapm
        ManualTraceInitializer.application = application
        init = true

        initManual()

        AppMethodBeat.o(132140)
    }

    internal fun initManual() {
        AppMethodBeat.i(132142)
        // Both checks are needed: before init the lateinit application and yapm would throw on
        // access, and without repo there is no upload target.
        if (init && !repo.isNullOrEmpty()) {
            ManualTraceKit.init(
                application, ManualTraceKitInitArgs.Builder(object : ITraceKitDynamicConfig {
                    // This getter reads repo each time it is called, so a later change to repo
                    // reaches the kit.
                    override fun getUploadUrl() = repo ?: ""

                    override fun getUserId() = ProviderManager.apmInitData?.userIdAction?.invoke() ?: ""
                }).setDeviceId(yapm.getDevice()) // 设备唯一标识
                    .setShowLog(false) // 是否展示日志，生产环境请设置为false
                    .build()
            )
        }
        AppMethodBeat.o(132142)
    }
}
