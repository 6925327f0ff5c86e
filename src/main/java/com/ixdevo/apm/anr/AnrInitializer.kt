/*
 * Registers one AnrLifecycle with the provider on the first init call. The init flag makes every
 * later call return without adding a second lifecycle.
 */
package com.ixdevo.apm.anr

import android.app.Application

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.IApmInitializer
import com.ixdevo.apm.common.IYApmProvider

object AnrInitializer : IApmInitializer {

    private var init = false

    override fun init(yapm: IYApmProvider, application: Application) {
        AppMethodBeat.i(88293)
        if (init) {
            AppMethodBeat.o(88293)
            return
        }
        yapm.addLifecycle(AnrLifecycle(application))
        init = true
        AppMethodBeat.o(88293)
    }
}
