/*
 * Declares the Retrofit POST endpoints for this screen: one returns the QrCode list wrapped in
 * BaseResp, the other posts a link update with an untyped result.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import com.ixdevo.unionpayment.merchant.model.BaseResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface QrCardService {
    @POST("/uts-merchant/app/merchant/machine/listTransToolInfo")
    suspend fun posLinkQrcodeList(@Body params: RequestBody): BaseResp<List<QrCode>>
    @POST("/uts-merchant/app/merchant/machine/updateQrcodeLinked")
    suspend fun qrcodeBindPos(@Body params: RequestBody): BaseResp<Any>
}
