/*
 * Exposes the market-push API as a property built against Config.URL_MARKET_BASE with
 * MarketCommonParamInterceptor, and the getter reruns createApiService on every read.
 */
package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.base.http.createApiService
import com.ixdevo.base.http.interceptor.MarketCommonParamInterceptor
import com.ixdevo.unionpayment.merchant.service.Config

val marketPushService: MarketPushService
    get() = createApiService(
        MarketPushService::class.java,
        Config.URL_MARKET_BASE,
        interceptor = arrayOf(MarketCommonParamInterceptor())
    )
