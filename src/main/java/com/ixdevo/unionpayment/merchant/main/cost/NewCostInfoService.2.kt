package com.ixdevo.unionpayment.merchant.main.cost

import com.ixdevo.base.http.RetrofitServiceFactory
import com.ixdevo.base.http.interceptor.CommonParamInterceptor
import com.ixdevo.base.http.interceptor.ReLoginInterceptor
import com.ixdevo.unionpayment.merchant.service.Config

/**
 * Created once, on first read, and then shared. Every call goes through both interceptors.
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
