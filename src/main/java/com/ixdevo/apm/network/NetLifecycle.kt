/*
 * Lifecycle hooks that fill NetManager: agreeing to privacy copies the shared init data, and
 * loaded remote config turns on network tracing when it is enabled.
 */
package com.ixdevo.apm.network

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.YApmLifecycle
import com.ixdevo.apm.common.model.ApmInitInfo

internal class NetLifecycle : YApmLifecycle {

    override fun onCreate(application: Application) {
        AppMethodBeat.i(98850)
        super.onCreate(application)
        AppMethodBeat.o(98850)
    }

    override fun onAgreePrivacy() {
        AppMethodBeat.i(98846)
        super.onAgreePrivacy()
        NetManager.apmInitData = ProviderManager.apmInitData
        AppMethodBeat.o(98846)
    }

    override fun onLoadDateFinish(apmInitInfo: ApmInitInfo?) {
        AppMethodBeat.i(98848)

        // A null apmInitInfo or a network value other than 1 skips tracing; for example, network 1
        // with networkUpload 0 enables tracing with upload = false.
        if (apmInitInfo?.network == 1) {
            NetManager.apmInitInfo = apmInitInfo

            NetTraceManager.enableNet(
                upload = apmInitInfo.networkUpload == 1,
                httpInterval = apmInitInfo.httpInterval
            )
        }

        AppMethodBeat.o(98848)
    }
}
