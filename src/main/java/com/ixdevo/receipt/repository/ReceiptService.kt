package com.ixdevo.receipt.repository

import com.ixdevo.receipt.model.CreateReceiptReq
import com.ixdevo.receipt.model.ReceiptBannerData
import com.ixdevo.receipt.model.ReceiptDetail
import com.ixdevo.receipt.model.ReceiptDetailList
import com.ixdevo.receipt.model.ReceiptList
import com.ixdevo.receipt.model.ReceiptQrCodeResp
import com.ixdevo.unionpayment.merchant.model.BaseResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 码牌API
 */
interface ReceiptService {
    /**
     * 码牌详情交易记录列表
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/getReceiptOrderTradeInfo")
    suspend fun receiptDetailList(@Body requestBody: RequestBody): BaseResp<List<ReceiptDetailList>>

    /**
     * 创建码牌
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/createReceiptOrder")
    suspend fun createReceipt(@Body requestBody: CreateReceiptReq): BaseResp<String>

    /**
     * 更新码牌
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/update")
    suspend fun updateReceipt(@Body requestBody: CreateReceiptReq): BaseResp<String>

    /**
     * 删除码牌
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/delete")
    suspend fun deleteReceipt(@Body requestBody: RequestBody): BaseResp<Unit>

    /**
     * 码牌管理列表
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/listReceiptOrder")
    suspend fun receiptList(@Body requestBody: RequestBody): BaseResp<ReceiptList>

    /**
     * 码牌详情
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/getReceiptOrderDetail")
    suspend fun receiptOrderDetail(@Body requestBody: RequestBody): BaseResp<ReceiptDetail>

    /**
     * 上下架码牌
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/updateReceiptStatus")
    suspend fun updateReceiptStatus(@Body requestBody: RequestBody): BaseResp<String>

    /**
     * 查询设备
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/listQrcodeNo")
    suspend fun loadDevice(@Body requestBody: RequestBody): BaseResp<List<String>>

    /**
     * 设备码牌顶部统计数据
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/getTodayTradeInfo")
    suspend fun receiptBannerData(): BaseResp<ReceiptBannerData>

    /**
     * 获取分享链接
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/receiptOrder/creatShareReceiptRecord")
    suspend fun getShareReceipt(@Body requestBody: RequestBody): BaseResp<String>

    /**
     * 获取码牌二维码
     */
    @Headers("Content-Type: application/json", "signLower: true")
    @POST("uts-merchant/app/receiptOrder/getReceiptCode")
    suspend fun receiptQrCode(
        @Body
        requestBody: HashMap<String, Any?>,
        @Header("signKey")
        key: String,
    ): BaseResp<ReceiptQrCodeResp>

}
