/*
 * Declares the two deposit-check calls. Both send a raw RequestBody, so the caller must serialize
 * the JSON itself to match the declared Content-Type.
 */
package com.ixdevo.facewill

import com.ixdevo.android.shoufubei.facewill.PosCheckDepositBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DepositPosService {
    /**
     * 查询商户拓展终端快照信息和人脸查询开关信息
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Leading slashes make Retrofit resolve these paths from the host root, so any path segment in
     * the base URL is dropped.
     */
    @POST("/uts-merchant/app/merchant/common/checkDeposit")
    fun checkDeposit(@Body requestBody: RequestBody): Call<ResponseBean<PosCheckDepositBean>>

    // 在线人证保权完成后, 调用接口通知服务端
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST("/uts-merchant/app/merchant/common/addCheckResult")
    fun addCheckResult(@Body requestBody: RequestBody): Call<ResponseBean<Any>>

}
