package com.ixdevo.unionpayment.merchant.main.cost

import com.ixdevo.facewill.ResponseBean
import com.ixdevo.unionpayment.merchant.model.CostTemplateDetail

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getCostDetail posts the JSON body built by the caller and returns a wrapped CostTemplateDetail.
 */
interface NewCostInfoService {
    /**
     * 获取成本详情接口
     */
    @POST("mus-merchant/merchant/info/getCostDetail")
    suspend fun getCostDetail(
        @Body requestBody: RequestBody
    ): ResponseBean<CostTemplateDetail>
}
