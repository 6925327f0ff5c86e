/*
 * Lazily creates AnrService on first access. A null result, from an unset retrofitFactory, stays
 * cached afterwards.
 */
package com.ixdevo.apm.anr

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.ProviderManager

object AnrManager {

    val service: AnrService? by lazy {
        AppMethodBeat.i(89850)
        val service = ProviderManager.retrofitFactory?.createRetrofitService(AnrService::class.java)
        AppMethodBeat.o(89850)
        return@lazy service
    }

}
