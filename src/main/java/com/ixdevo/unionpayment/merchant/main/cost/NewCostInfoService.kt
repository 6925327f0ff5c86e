/*
 * Declares the Retrofit POST endpoint that returns the cost template detail wrapped in
 * ResponseBean, and exposes one shared client for it. The client is built on the first read of
 * newCostInfoService, against Config.URL_MUS_BASE with the common-parameter and re-login
 * interceptors.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import com.ixdevo.facewill.ResponseBean
import com.ixdevo.unionpayment.merchant.model.CostTemplateDetail
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import com.ixdevo.base.http.RetrofitServiceFactory
import com.ixdevo.base.http.interceptor.CommonParamInterceptor
import com.ixdevo.base.http.interceptor.ReLoginInterceptor
import com.ixdevo.unionpayment.merchant.service.Config

interface NewCostInfoService {
    /**
     * 获取成本详情接口
     */
    @POST("mus-merchant/merchant/info/getCostDetail")
    suspend fun getCostDetail(
        @Body requestBody: RequestBody
    ): ResponseBean<CostTemplateDetail>
}

/**
 * Kotlin lazy is synchronized by default, so the service is created once and every later read
 * reuses it.
 */
private val newCostInfoServiceLazy = lazy {
    RetrofitServiceFactory.getInstance().createRetrofitService(
        NewCostInfoService::class.java,
        Config.URL_MUS_BASE,
        CommonParamInterceptor(),
        ReLoginInterceptor()
    )
}

val newCostInfoService: NewCostInfoService by newCostInfoServiceLazy
