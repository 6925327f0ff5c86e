/*
 * On the first init call, records the app's files directory as crashDir and registers a
 * CrashLifecycle with the provider. initCrash makes later calls return early. CrashLifecycle sets
 * the two enableCustom flags later, and CrashManager reads enableCustomCrash.
 */
package com.ixdevo.apm.xcrash

import android.app.Application
import com.ixdevo.apm.common.IApmInitializer
import com.ixdevo.apm.common.IYApmProvider

object CrashInitializer : IApmInitializer {
    internal var initCrash: Boolean = false
    var enableCustomCrash: Boolean = false

    var enableCustomAutoCrash: Boolean = false

    var crashDir: String = ""

    override fun init(yapm: IYApmProvider, application: Application) {
        if (initCrash) {
            return
        }
        crashDir = application.getFilesDir().absolutePath
        yapm.addLifecycle(CrashLifecycle(application))
        initCrash = true
    }
}
