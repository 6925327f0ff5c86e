/*
 * Registers one NetLifecycle with the provider on the first init call; the private flag makes
 * every later call return without adding another lifecycle.
 */
package com.ixdevo.apm.network

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.IApmInitializer
import com.ixdevo.apm.common.IYApmProvider

internal object NetInitializer : IApmInitializer {

    private var init: Boolean = false

    override fun init(yapm: IYApmProvider, application: Application) {
        AppMethodBeat.i(98839)

        if (init) {
            AppMethodBeat.o(98839)
            return
        }

        yapm.addLifecycle(NetLifecycle())
        init = true

        AppMethodBeat.o(98839)
    }
}
