/*
 * Lazily builds the Retrofit UserActionService from the shared factory on first access.
 */
package com.ixdevo.apm.useraction.service

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.ProviderManager

object UserActionManager {

    /**
     * The lazy value keeps its first result, so a null from a missing retrofitFactory is never
     * retried.
     */
    val service by lazy {
        AppMethodBeat.i(38827)
        ProviderManager.retrofitFactory?.createRetrofitService(UserActionService::class.java).also {
            AppMethodBeat.o(38827)
        }
    }

}
