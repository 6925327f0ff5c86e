/*
 * Koin module that registers three API services as singletons and one view model. Each service is
 * built by createApiService when first requested, then shared. Koin builds BindZFBSettingViewModel
 * by resolving its constructor parameters from the same graph.
 */
package com.ixdevo.unionpayment.merchant.di

import com.ixdevo.base.http.createApiService
import com.ixdevo.base.http.interceptor.CommonParamInterceptorV1
import com.ixdevo.base.http.interceptor.MarketCommonParamInterceptor
import com.ixdevo.unionpayment.merchant.compose.device.BindZFBSettingViewModel
import com.ixdevo.unionpayment.merchant.service.Config
import com.ixdevo.unionpayment.merchant.service.api.AdService
import com.ixdevo.unionpayment.merchant.service.api.MarketPushService
import com.ixdevo.unionpayment.merchant.service.api.MerchantInfoService
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val merchantInfoModule = module {
    single<MerchantInfoService> {
        named("MerchantInfoService")
        // Only the service class is passed, so createApiService's default base URL and
        // interceptors apply, unlike the two services below.
        createApiService(MerchantInfoService::class.java)
    }

    single<MarketPushService> {
        named("MarketPushService")
        createApiService(MarketPushService::class.java, baseUrl = Config.URL_MARKET_BASE, interceptor = arrayOf(MarketCommonParamInterceptor()))
    }

    single<AdService> {
        named("AdService")
        createApiService(AdService::class.java, baseUrl = Config.URL_SASS_BASE, interceptor = arrayOf(CommonParamInterceptorV1()))
    }

    // viewModelOf resolves each constructor argument through get().
    viewModelOf(::BindZFBSettingViewModel)
}
