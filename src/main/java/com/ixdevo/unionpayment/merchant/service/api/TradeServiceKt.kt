/*
 * Exposes TradeService through createApiService, relying on its default base URL and interceptors.
 */
package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.base.http.createApiService

val tradeService: TradeService
    get() = createApiService(
        TradeService::class.java
    )
