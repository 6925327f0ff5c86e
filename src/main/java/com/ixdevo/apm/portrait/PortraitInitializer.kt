/*
 * Records named app events and uploads each one from a background coroutine, but only once the
 * lifecycle registered in init has switched enable on from the loaded config. Every eventAnalysis
 * overload passes null for the fields it omits and ends in the four-argument version.
 */
package com.ixdevo.apm.portrait

import android.app.Application

import com.ixdevo.apm.common.IApmInitializer
import com.ixdevo.apm.common.IYApmProvider
import com.ixdevo.apm.portrait.model.PortraitModel
import com.ixdevo.coroutine.utils.CoroutineUtils

object PortraitInitializer: IApmInitializer {
    private var init = false
    internal var enable: Boolean = false

    override fun init(yapm: IYApmProvider, application: Application) {
        // Repeated init calls return here, so only one lifecycle is ever added.
        if (init) return
        yapm.addLifecycle(PortraitLifecycle(application))
        init = true
    }

    fun eventAnalysis(eventId: String) = eventAnalysis(eventId, null)

    fun eventAnalysis(eventId: String, message: String?) = eventAnalysis(eventId, message, null)

    fun eventAnalysis(eventId: String, message: String?, code: Int?) = eventAnalysis(eventId, message, code, null)

    fun eventAnalysis(eventId: String, message: String?, code: Int?, remark: String?) {
        // Events raised before the config loads, or while portrait is disabled, are dropped rather
        // than queued.
        if (enable) {
            CoroutineUtils.doBackground {
                val eventTime = System.currentTimeMillis().toString()
                try {
                    // If the service is null because no Retrofit factory was available, nothing is
                    // sent; request errors are caught and printed.
                    PortraitManager.portraitService?.postPortrait(PortraitModel(eventId, code, message, remark, eventTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    internal fun appStart() {
        eventAnalysis("app_start")
    }

    fun enterForeground() {
        eventAnalysis("app_foreground")
    }

    fun enterBackground() {
        eventAnalysis("app_background")
    }

    fun appTerminate() {
        eventAnalysis("app_terminate")
    }

}
