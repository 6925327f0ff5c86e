/*
 * Plugs user-action logging into the host only once. The first init adds a UserActionLifecycle,
 * installs YkUserActionHelper as the shared helper and keeps the provider for later user-id
 * lookups. Later calls return at once.
 */
package com.ixdevo.apm.useraction.service

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.IApmInitializer
import com.ixdevo.apm.common.IYApmProvider
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.useraction.YkUserActionHelper

object YapmUserActionInitializer : IApmInitializer {

    internal var iyApm: IYApmProvider? = null

    private var hasInit = false
    override fun init(yapm: IYApmProvider, application: Application) {
        AppMethodBeat.i(38874)
        if (hasInit) {
            // The end marker is called before the early return, so each begin marker still has a
            // matching end.
            AppMethodBeat.o(38874)
            return
        }
        yapm.addLifecycle(UserActionLifecycle(application))
        ProviderManager.ykUserActionHelper = YkUserActionHelper()
        iyApm = yapm
        hasInit = true
        AppMethodBeat.o(38874)
    }
}
