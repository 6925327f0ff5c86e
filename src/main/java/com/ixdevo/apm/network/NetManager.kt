/*
 * Shared network-module state written by NetLifecycle, plus a NetService built on first access.
 */
package com.ixdevo.apm.network

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.model.ApmInitData
import com.ixdevo.apm.common.model.ApmInitInfo

object NetManager {

    var apmInitData: ApmInitData? = null

    var apmInitInfo: ApmInitInfo? = null

    /**
     * The factory runs once; if retrofitFactory is null at that moment, the null is cached and
     * service stays null afterwards.
     */
    private val serviceLazy: Lazy<NetService?> = lazy {
        AppMethodBeat.i(98940)
        val service = ProviderManager.retrofitFactory?.createRetrofitService(NetService::class.java)
        AppMethodBeat.o(98940)
        service
    }

    val service: NetService? get() = serviceLazy.value
}
