/*
 * Exposes the ad API as a property whose getter calls createApiService with Config.URL_SASS_BASE
 * and the V1 common-parameter interceptor.
 */
package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.base.http.createApiService
import com.ixdevo.base.http.interceptor.CommonParamInterceptorV1
import com.ixdevo.unionpayment.merchant.service.Config

val adService: AdService
    get() = createApiService(
        AdService::class.java,
        Config.URL_SASS_BASE,
        interceptor = arrayOf(CommonParamInterceptorV1())
    )
