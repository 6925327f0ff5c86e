/*
 * Declares a Retrofit interface with one suspending call that posts a push-click record as a JSON
 * body.
 */
package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.unionpayment.merchant.push.data.TrackClickMarketPush
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MarketPushService {

    /**
     * Returns Unit, so callers learn of a failed request only through the exception the suspend
     * call throws.
     */
    @POST("uts-adv/push/collectPush")
    @Headers("Content-Type: application/json", "Accept: application/json", "signLower: true")
    suspend fun trackPushClick(@Body data: TrackClickMarketPush)

}
