/*
 * Holds one GmService, built on first access by RetrofitServiceFactory against
 * Config.URL_SASS_BASE with a common-parameter interceptor and a re-login interceptor attached.
 * Kotlin's default lazy is synchronized, so concurrent first reads still build only one instance.
 * The getter brackets the read with Matrix trace calls.
 */
package com.ixdevo.unionpayment.pay

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.http.RetrofitServiceFactory
import com.ixdevo.base.http.interceptor.CommonParamInterceptor
import com.ixdevo.base.http.interceptor.ReLoginInterceptor
import com.ixdevo.unionpayment.merchant.service.Config

object GmRepo {
    private val gmServiceLazy: Lazy<GmService> = lazy {
        RetrofitServiceFactory.getInstance()
            .createRetrofitService(
                GmService::class.java,
                Config.URL_SASS_BASE,
                CommonParamInterceptor(),
                ReLoginInterceptor()
            )
    }

    val gmService: GmService
        get() {
            AppMethodBeat.i(59)
            val result = gmServiceLazy.value
            AppMethodBeat.o(59)
            return result
        }
}
