/*
 * Declares the suspend calls for receipt records: paged listing, paged trade detail, single
 * detail, create, update, status change, delete, banner statistics, share and QR code lookups,
 * plus the device list that DeviceLoadManager reads. Both paged calls default to 20 items per
 * page.
 */
package com.ixdevo.receipt.repository

import com.ixdevo.receipt.model.CreateReceiptReq
import com.ixdevo.receipt.model.ReceiptBannerData
import com.ixdevo.receipt.model.ReceiptDetail
import com.ixdevo.receipt.model.ReceiptDetailList
import com.ixdevo.receipt.model.ReceiptList
import com.ixdevo.receipt.model.ReceiptQrCodeResp
import com.ixdevo.unionpayment.merchant.model.BaseResp

/**
 * Every method returns a nullable BaseResp, so callers must handle a null response as well as null
 * data inside it, as DeviceLoadManager does for loadDevice.
 */
interface IReceiptRepository {

    /**
     * The record key is nullable here and in the other per-record calls; what a null key does is
     * left to the implementation.
     */
    suspend fun getShareReceipt(receiptOrderNo: String?): BaseResp<String>?

    suspend fun loadReceiptList(
        receiptName: String?,
        receiptStatus: List<Int>?,
        receiptTypes: List<Int>?,
        startTime: String?,
        endTime: String?,
        pageNum: Int,
        pageSize: Int = 20,
    ): BaseResp<ReceiptList>?


    suspend fun receiptDetailList(
        receiptOrderNo: String?,
        pageNum: Int,
        pageSize: Int = 20,
    ): BaseResp<List<ReceiptDetailList>>?

    suspend fun loadDevice(): BaseResp<List<String>>?

    suspend fun receiptDetail(receiptOrderNo: String?): BaseResp<ReceiptDetail>?

    suspend fun updateReceipt(receiptOrderNo: String?, receiptStatus: Int): BaseResp<String>?

    suspend fun createReceipt(createReceiptReq: CreateReceiptReq): BaseResp<String>?

    suspend fun updateReceipt(createReceiptReq: CreateReceiptReq): BaseResp<String>?

    suspend fun deleteReceipt(receiptOrderNo: String?): BaseResp<Unit>?
    suspend fun getReceiptBannerData(): BaseResp<ReceiptBannerData>?

    suspend fun getReceiptQrCode(receiptNo: String?): BaseResp<ReceiptQrCodeResp>?

}
