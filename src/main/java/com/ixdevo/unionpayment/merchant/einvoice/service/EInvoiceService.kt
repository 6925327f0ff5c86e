/*
 * Declares the Retrofit endpoints for the merchant e-invoice flow: face-auth state, login, the
 * invoice list and detail, fetching and sending the invoice file, submitting an invoice and the
 * face-auth QR code. Every call is a suspend POST sent with a JSON Content-Type header. Every
 * reply is decoded into BaseResp, and its payload type is nullable, so callers must handle a
 * missing payload even when the call itself succeeds.
 */
package com.ixdevo.unionpayment.merchant.einvoice.service

import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceListReq
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceLoginReq
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceSendTicketReq
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceSubmitReq
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoicFaceQrCodeResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceListDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceLoginResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoicePdfResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.LoginStatusResp
import com.ixdevo.unionpayment.merchant.model.BaseResp

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EInvoiceService {
    /**
     * Sends no body, and needFaceAuth in the payload carries the server's face-auth state.
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/queryFaceAuthState")
    suspend fun queryLoginStatus(): BaseResp<LoginStatusResp?>

    /**
     * The request object is serialized as the JSON body, and the reply may carry a QR code, login
     * flags and a phone.
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/loginDppt")
    suspend fun login(@Body requestBody: EInvoiceLoginReq): BaseResp<EInvoiceLoginResp?>

    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/queryInvoiceList")
    suspend fun getEInvoiceList(@Body map: EInvoiceListReq): BaseResp<EInvoiceListDetailResp?>

    /**
     * The String-to-Int map is sent as a JSON object, so the caller picks the key names.
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/queryInvoiceDetail")
    suspend fun getEInvoiceDetail(@Body map: Map<String, Int>): BaseResp<EInvoiceDetailResp?>

    /**
     * The keys of the String map likewise become JSON fields, and invoiceUrl in the reply may be
     * null.
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/getInvoiceFile")
    suspend fun getTicket(@Body map: Map<String, String>): BaseResp<EInvoicePdfResp?>

    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/sendInvoiceFile")
    suspend fun sendTicket(@Body map: EInvoiceSendTicketReq): BaseResp<String?>

    /**
     * The payload is Unit?, so only the status fields of BaseResp tell whether the submit worked.
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/submitInvoice")
    suspend fun submitInvoice(@Body requestBody: EInvoiceSubmitReq): BaseResp<Unit?>

    /**
     * Sends no body, and the QR data comes back in EInvoicFaceQrCodeResp.
     */
    @Headers("Content-Type: application/json")
    @POST("uts-merchant/app/merchant/electronicInvoice/getFaceQrCode")
    suspend fun getFaceQrCode(): BaseResp<EInvoicFaceQrCodeResp?>
}
