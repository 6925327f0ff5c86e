/*
 * Lazily creates a Retrofit CrashService from ProviderManager. Reported crashes are forwarded to
 * CrashUtils only while custom crash reporting is enabled.
 */
package com.ixdevo.apm.xcrash

import com.ixdevo.apm.common.ProviderManager

object CrashManager {
    /**
     * Lazy caches the first result, so a null from a missing retrofitFactory stays null for the
     * process's lifetime.
     */
    val service: CrashService? by lazy {
        ProviderManager.retrofitFactory?.createRetrofitService(CrashService::class.java)
    }

    @JvmStatic
    fun reportCrash(thread: Thread, throwable: Throwable) {
        if (CrashInitializer.enableCustomCrash) {
            CrashUtils.onReportCrash(thread, throwable)
        }
    }
}
