/*
 * Sends receipt requests through receiptService and returns its BaseResp result for each
 * IReceiptRepository operation. Most methods start from generateBaseParams, which adds app type,
 * version, session, user name and merchant id read from mainRepository, then put their own fields
 * and build a request body. The two CreateReceiptReq methods pass the request object through
 * unchanged, and the QR code call sends a plain map plus mainRepository's qrcodeKey. Every method
 * catches any exception, prints it and returns null, so callers see null as the failure signal
 * rather than a thrown error.
 */
package com.ixdevo.receipt.repository

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.data.IRepository
import com.ixdevo.base.http.HttpParams
import com.ixdevo.receipt.model.CreateReceiptReq
import com.ixdevo.receipt.model.ReceiptBannerData
import com.ixdevo.receipt.model.ReceiptDetail
import com.ixdevo.receipt.model.ReceiptDetailList
import com.ixdevo.receipt.model.ReceiptList
import com.ixdevo.receipt.model.ReceiptQrCodeResp
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.model.BaseResp
import java.util.UUID

/**
 * Holds no state of its own; every call reads current session data from mainRepository.
 */
class ReceiptRepositoryImp(
    private val mainRepository: IRepository,
    private val receiptService: ReceiptService
) : IReceiptRepository {

    override suspend fun loadReceiptList(
        receiptName: String?,
        receiptStatus: List<Int>?,
        receiptTypes: List<Int>?,
        startTime: String?,
        endTime: String?,
        pageNum: Int,
        pageSize: Int
    ): BaseResp<ReceiptList>? {
        return try {
            // The filter arguments may be null and are put as given. This is the only body built
            // with the single-argument builderRequestBody call; the others pass false as a second
            // argument.
            val body = generateBaseParams()
                .put("receiptName", receiptName)
                .put("receiptStatus", receiptStatus)
                .put("receiptTypes", receiptTypes)
                .put("startTime", startTime)
                .put("endTime", endTime)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .builderRequestBody("")
            receiptService.receiptList(body)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed build or network call ends here, so the caller gets null instead of an
            // exception.
            null
        }
    }

    override suspend fun getReceiptQrCode(receiptNo: String?): BaseResp<ReceiptQrCodeResp>? {
        return try {
            val map = HashMap<String, Any?>()
            // A random UUID with its four hyphens removed leaves 32 hex characters, and a new one
            // is made on each call.
            map["requestUuid"] = UUID.randomUUID().toString().replace("-", "")
            map["receiptNo"] = receiptNo
            // This request carries none of the base params; the key goes to the service as a
            // separate argument, read fresh on each call.
            val qrcodeKey = mainRepository.qrcodeKey
            receiptService.receiptQrCode(map, qrcodeKey)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getReceiptBannerData(): BaseResp<ReceiptBannerData>? {
        return try {
            // Sends no parameters at all, not even the base params.
            receiptService.receiptBannerData()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun updateReceipt(
        receiptOrderNo: String?,
        receiptStatus: Int
    ): BaseResp<String>? {
        return try {
            // Changes only the status of an existing receipt by order number, unlike the
            // CreateReceiptReq overload below.
            val body = generateBaseParams()
                .put("receiptOrderNo", receiptOrderNo)
                .put("receiptStatus", receiptStatus)
                .builderRequestBody("", false)
            receiptService.updateReceiptStatus(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun deleteReceipt(receiptOrderNo: String?): BaseResp<Unit>? {
        return try {
            val body = generateBaseParams()
                .put("receiptOrderNo", receiptOrderNo)
                .builderRequestBody("", false)
            receiptService.deleteReceipt(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getShareReceipt(receiptOrderNo: String?): BaseResp<String>? {
        return try {
            val body = generateBaseParams()
                .put("receiptOrderNo", receiptOrderNo)
                .builderRequestBody("", false)
            receiptService.getShareReceipt(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun loadDevice(): BaseResp<List<String>>? {
        return try {
            // The body holds only the base params.
            val body = generateBaseParams()
                .builderRequestBody("", false)
            receiptService.loadDevice(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun createReceipt(createReceiptReq: CreateReceiptReq): BaseResp<String>? {
        return try {
            // The request object goes to the service as is; no base params are added.
            receiptService.createReceipt(createReceiptReq)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Kotlin picks this overload over the status one by argument type, so a CreateReceiptReq
     * argument always lands here.
     */
    override suspend fun updateReceipt(createReceiptReq: CreateReceiptReq): BaseResp<String>? {
        return try {
            receiptService.updateReceipt(createReceiptReq)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun receiptDetail(receiptOrderNo: String?): BaseResp<ReceiptDetail>? {
        return try {
            val body = generateBaseParams()
                .put("receiptOrderNo", receiptOrderNo)
                .builderRequestBody("", false)
            receiptService.receiptOrderDetail(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun receiptDetailList(
        receiptOrderNo: String?,
        pageNum: Int,
        pageSize: Int
    ): BaseResp<List<ReceiptDetailList>>? {
        return try {
            // Page number and size are passed through without range checks.
            val body = generateBaseParams()
                .put("receiptOrderNo", receiptOrderNo)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .builderRequestBody("", false)
            receiptService.receiptDetailList(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a new Builder on each call, so a session or merchant change in mainRepository shows
     * up in the next request.
     */
    private fun generateBaseParams() = HttpParams.Builder()
        .put("appType", Constants.APP_TYPE_ANDROID_LEPOS)
        .put("version", mainRepository.versionCode)
        .put("sessionId", mainRepository.sessionId)
        .put("username", mainRepository.userName)
        .put("merchantId", mainRepository.merchantId)
}
