package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.unionpayment.merchant.model.BannerAdInfo
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.model.CommonAdInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 广告API. The common parameters (merchantId, sessionId, username, version, appType) are added by
 * CommonParamInterceptorV1.
 */
interface AdService {
    /**
     * 开屏广告
     */
    @POST("uts-merchant/app/advert/openScreenAd")
    suspend fun openScreenAd(): BaseResp<CommonAdInfo>

    /**
     * 首页弹窗广告
     */
    @POST("uts-merchant/app/advert/popupPushAd")
    suspend fun popupPushAd(): BaseResp<CommonAdInfo>

    /**
     * 首页轮播广告
     */
    @POST("uts-merchant/app/advert/bannerListPush")
    suspend fun bannerListPush(): BaseResp<List<BannerAdInfo>>

    /**
     * 广告点击上报, body {"advertConfigId": ...}
     */
    @POST("uts-merchant/app/advert/refreshClickNum")
    suspend fun refreshClickNum(@Body body: RequestBody): BaseResp<Any>
}
