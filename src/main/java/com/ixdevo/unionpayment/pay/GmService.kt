/*
 * Declares the Retrofit endpoints for merchant payments: key negotiation, scan-to-pay, fetching a
 * pay code, polling payment status, refunds, and the digital-invoice checks that follow a refund.
 * Every method is a suspend POST that takes a raw RequestBody, so callers build and serialize the
 * payload themselves. Each reply is wrapped in LeposBaseRsp. scanToPay, getPayCode and refund
 * return only a string payload.
 */
package com.ixdevo.unionpayment.pay

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GmService {

    /**
     * 协商密钥，获取公钥
     */
    @POST("/uts-merchant/app/pay/negotiatedKey")
    suspend fun negotiateKey(@Body body: RequestBody): LeposBaseRsp<NegotiateKeyBean>

    /**
     * 主扫被扫
     */
    @POST("/uts-merchant/app/pay/scanToPay")
    suspend fun scanToPay(@Body body: RequestBody): LeposBaseRsp<String>

    /**
     * 主扫主显正扫
     */
    @POST("/uts-merchant/app/pay/getPayCode")
    suspend fun getPayCode(@Body body: RequestBody): LeposBaseRsp<String>

    /**
     * 查询支付结果（正扫查询）
     */
    @POST("/uts-merchant/app/pay/getPayStatus")
    suspend fun getPayStatus(@Body body: RequestBody): LeposBaseRsp<PayStatusBean>

    /**
     * 退款
     */
    @POST("/uts-merchant/app/pay/refund")
    suspend fun refund(@Body body: RequestBody): LeposBaseRsp<String>

    /**
     * 退款电子发票 申请撤销发票
     */
    @POST("/uts-merchant/app/merchant/digitalInvoice/apply4reverseDigitalInvoice")
    suspend fun apply4reverseDigitalInvoice(@Body body: RequestBody): LeposBaseRsp<*>

    /**
     * 退款完毕后，是否有电子发票（蓝字电子发票退款）
     */
    @POST("/uts-merchant/app/merchant/digitalInvoice/refundCheckDigitalInvoice")
    suspend fun refundCheckDigitalInvoice(@Body body: RequestBody): LeposBaseRsp<DigitalInvoiceFlag>

}
