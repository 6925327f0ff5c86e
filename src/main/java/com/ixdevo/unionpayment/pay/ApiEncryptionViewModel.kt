/*
 * Wraps payment calls that travel over an encrypted channel. Before the first encrypted request,
 * it exchanges public keys with the server so the shared helper can derive a key. It then encrypts
 * request maps, decrypts response data and exposes each call as LiveData that emits one response.
 * processEncryptRequest is the common path for the pay-code, scan-to-pay and refund calls, and it
 * renegotiates once when the server answers code 160. Key state lives in the companion, so all
 * instances share one helper and one negotiated key, while status polling and the invoice calls
 * send plain JSON.
 */
package com.ixdevo.unionpayment.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.http.toJsonRequestBody
import com.ixdevo.gmcrypto.ApiEncryptionHelper
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.util.YkAppUtils
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

open class ApiEncryptionViewModel : ViewModel() {

    companion object {
        private const val id1 = "1234567812345678" //userid
        private const val id2 = "1234567812345678" //uuid
        private const val appSign =
            "YOUR_APP_SIGN" //app_sign
        private const val serverPublic0HexString = "0459AEF501814E370E7CF27A256013DA1F8E92774FE5F1FECE02F916B3F98D15879055DADA7CDA9CA46D2D3E725E93E7C860F90E171AB70B8A8E749D1A5DFEE592"    //public0

        /**
         * 接口返回code,代表秘钥需要重新协商
         */
        const val CODE_EXPIRE = 160

        /**
         * Created on first use and held in the companion, so every instance and every request
         * share its keys. The system property merchant.gm.public0, when set, replaces the built-in
         * server key.
         */
        private val apiEncryptionHelper by lazy {
            ApiEncryptionHelper(id1, id2, appSign, System.getProperty("merchant.gm.public0") ?: serverPublic0HexString)
        }
    }

    /**
     * 秘钥协商
     */
    private suspend fun negotiateKey(): Boolean {
        // Sends both client public keys as plain JSON on the IO dispatcher. A thrown request, a
        // null data field, or an empty publicKey or uuid each yield false without calling
        // calculateKey. Otherwise the result is whatever isReady reports after calculateKey.
        return withContext(Dispatchers.IO) {
            val requestBody = buildRequestBody(
                "pubKey0" to apiEncryptionHelper.clientPublic0HexString,
                "pubKey1" to apiEncryptionHelper.clientPublic1HexString
            )

            runCatching {
                GmRepo.gmService.negotiateKey(requestBody)
            }.onFailure {
                LogUtils.e(it)
            }.getOrNull()?.data?.let {
                if (it.publicKey.isNotEmpty() && it.uuid.isNotEmpty()) it else null
            }?.let {
                apiEncryptionHelper.calculateKey(it.publicKey, it.uuid)
                if (apiEncryptionHelper.isReady) {
                    true
                } else {
                    false
                }
            } ?: false
        }
    }

    /**
     * 加密请求数据
     */
    private fun encodeData(aggregatePayParams: Map<String, Any?>): String? {
        // Serializes the map with Gson, then encrypts that JSON. A null from the helper passes
        // straight through, and createEncryptRequestBody turns it into no body.
        return GsonUtils.toJson(aggregatePayParams).let {
            apiEncryptionHelper.encodeData(it)
        }
    }

    /**
     * 解密得到数据
     */
    private fun decodeData(encodeDataWithBase64: String): String? {
        return apiEncryptionHelper.decodeData(encodeDataWithBase64)
    }

    /**
     * 加密[data]后转换为[RequestBody].
     */
    private fun createEncryptRequestBody(vararg data: Pair<String, Any?>): RequestBody? {
        return encodeData(
            mapOf(*data)
        )?.toJsonRequestBody()
    }

    /**
     * 循环轮询请求接口
     * @param leshuaOrderId 乐刷订单号
     * @param pollTimes 最多轮询多少次
     * @param onPoll 每次轮询的回调
     * @param defaultStatus 首次轮询之前已确认的支付状态.如扫码支付时顶部UI呈现的支付状态
     */
    private suspend fun getPayStatus(
        leshuaOrderId: String,
        pollTimes: Int,
        onPoll: suspend (String) -> Unit,
        defaultStatus: String = "8"
    ): String {
        // The status keeps its previous value whenever a request throws, fails or carries no
        // status, so on the first pass the caller's defaultStatus is what gets checked.
        var payStatus = defaultStatus
        var times = pollTimes
        while (true) {
            runCatching {
                val requestBody = buildRequestBody(
                    "leshuaOrderId" to leshuaOrderId,
                    "nonceStr" to UUID.randomUUID().toString().replace("-", "")
                )

                GmRepo.gmService.getPayStatus(requestBody)
            }.onFailure {
                LogUtils.e(it)
            }.getOrNull()?.takeIf {
                it.isSucceed
            }?.data?.status?.let {
                payStatus = it
            }

            // Only status "0" keeps polling. With pollTimes = 2 and every reply "0", requests go
            // out while times is 2, 1 and 0, and the third one returns "0". So up to pollTimes + 1
            // requests are made, two seconds apart.
            if (payStatus != "0" || times <= 0) break
            onPoll(payStatus)
            delay(2000)
            // Reset before the next request so that a failed later request ends the loop with "8"
            // rather than repeating the earlier "0".
            payStatus = "8"
            times--
        }

        return payStatus
    }

    fun pollPayStatus(
        leshuaOrderId: String,
        pollTimes: Int = 100,
        defaultStatus: String = "8"
    ): LiveData<String> = liveData {
        // Waits one second before the first request and emits only the final status, once. onPoll
        // is a no-op here, so no intermediate values reach observers. With the default 100 polls
        // this can take about 201 seconds plus request time.
        delay(1000)
        getPayStatus(leshuaOrderId, pollTimes, {}, defaultStatus).let {
            emit(it)
        }
    }

    /**
     * 处理统一加密请求
     * @param showToastWhenFailed 请求失败时执行发送Toast
     * @param data 请求数据
     * @param requestBlock 请求协程
     * @return [LeposBaseRsp]
     */
    private fun <T : Serializable> processEncryptRequest(
        requestBlock: suspend (RequestBody) -> LeposBaseRsp<T>,
        showToastWhenFailed: Boolean = true,
        vararg data: Pair<String, Any?>
    ): LiveData<LeposBaseRsp<T>> {
        /**
         * 发起请时的封装方法.
         * 用于对请求失败进行重试
         */
        suspend fun postRequest(): LeposBaseRsp<T> {
            // Encrypts anew on each call, so a retry after renegotiation uses the new key. The
            // pairs themselves, nonceStr included, are the same as in the first attempt.
            val requestBody = createEncryptRequestBody(*data)
                ?: return LeposBaseRsp(-1, "encode failed")

            return requestBlock(requestBody)
        }

        return liveData {
            runCatching {
                if (apiEncryptionHelper.isReady) {
                    //使用现有秘钥尝试加密并请求
                    postRequest().run {
                        // A 160 reply triggers one renegotiation and one retry, and if negotiation
                        // fails the 160 reply itself is emitted. Any other code, success or not,
                        // is returned as is.
                        if (error_code == CODE_EXPIRE) {
                            //秘钥错误时重新协商秘钥,并请求
                            if (negotiateKey()) {
                                postRequest()
                            } else {
                                this
                            }
                        } else {
                            this
                        }
                    }
                } else {
                    //秘钥协商
                    if (negotiateKey()) {
                        //本次请求的加密秘钥已就绪,发起请求
                        postRequest()
                    } else {
                        // Reached when no key existed and negotiation failed; no encrypted request
                        // is sent in this case.
                        LeposBaseRsp(-1, "no encode key")
                    }
                }
            }.onFailure {
                // If an exception is thrown, it is logged and an error response is emitted.
                LogUtils.e(it)
            }.getOrElse {
                // failedRsp rethrows a cancellation, so only other exceptions become a -1
                // response; onFailure has already logged either kind.
                failedRsp(it)
            }.also {
                // A toast appears only for a failed response that carries a non-empty error_msg,
                // and only when the caller allowed it. Exactly one value is emitted either way.
                if (it.isSucceed.not() && showToastWhenFailed) {
                    if (it.error_msg.isNullOrEmpty()) {
                        //没有错误信息
                    } else {
                        //显示返回的错误信息
                        ToastUtils.showShort(it.error_msg)
                    }
                }

                emit(it)
            }
        }
    }

    /**
     * 获取乐刷支付码
     */
    fun getPayCode(
        payWay: String,
        amount: Long,
        t0: String,
        attach: String?,
        withholdingType: Int? = null,
        qrcodeNo: String? = null
    ): LiveData<GetPayCodeBean?> {
        return processEncryptRequest(
            GmRepo.gmService::getPayCode,
            true,
            "payWay" to payWay,
            "amount" to amount,
            "t0" to t0,
            "attach" to attach,
            "appId" to "3rd_party_platform_app_id",
            "longitude" to 0,
            "latitude" to 0,
            "platform" to "0",
            "nonceStr" to UUID.randomUUID().toString().replace("-", ""),
            "withholdingType" to withholdingType,
            "qrcodeNo" to qrcodeNo
        ).map {
            // Yields null when the response failed, has no data, or cannot be decrypted. Otherwise
            // the decrypted JSON is parsed into GetPayCodeBean.
            it?.takeIf {
                it.isSucceed
            }?.data?.run {
                decodeData(this)?.let {
                    GsonUtils.fromJson(it, GetPayCodeBean::class.java)//解码
                }
            }
        }
    }

    /**
     * 扫码付款
     * @param qrCode 付款码
     */
    fun scanToPay(
        qrCode: String, amount: String, t0: String,
        cashierAreaNo: String?, attach: String?, longitude: String?, latitude: String?
    ): LiveData<ScanToPayBean?> {
        // Missing coordinates are sent as the string "0", whereas getPayCode always sends the
        // number 0. Base station info and app version are read at the moment of the call.
        return processEncryptRequest(
            GmRepo.gmService::scanToPay,
            true,
            "auth_code" to qrCode,
            "amount" to amount,
            "t0" to t0,
            "attach" to attach,
            "bsInfo" to YkAppUtils.getBaseStationInfo(),
            "appVersion" to AppUtils.getAppVersionName(),
            "cashierAreaNo" to cashierAreaNo,
            "longitude" to (longitude ?: "0"),
            "latitude" to (latitude ?: "0"),
            "platform" to "0",
            "nonceStr" to UUID.randomUUID().toString().replace("-", "")
        ).map {
            it?.takeIf {
                it.isSucceed
            }?.data?.run {
                decodeData(this)?.let {
                    GsonUtils.fromJson(it, ScanToPayBean::class.java)//解码
                }
            }
        }
    }

    /**
     * 退款
     */
    fun refund(
        merchantId: String,
        leshuaOrderId: String,
        amount: String,
        password: String,
        orderMerchantId: String
    ): LiveData<LeposBaseRsp<String>> {
        // Toasts are off here, and the response is returned without decryption, so callers see the
        // raw code, message and data.
        return processEncryptRequest(
            GmRepo.gmService::refund,
            false,
            "merchantId" to merchantId,
            "leshuaOrderId" to leshuaOrderId,
            "refundAmount" to amount,
            "refundPassword" to password,
            "platform" to "0",
            "nonceStr" to UUID.randomUUID().toString().replace("-", ""),
            "orderMerchantId" to orderMerchantId
        )
    }

    /**
     * 封装构建[RequestBody]的方法
     */
    private fun buildRequestBody(vararg data: Pair<String, Any?>): RequestBody {
        // Builds plain JSON with no encryption; it is used for key negotiation, status polling and
        // the invoice calls.
        return mapOf(*data).toJsonRequestBody()
    }

    /** A request that threw is emitted as an error response; a cancelled one stays cancelled. */
    private fun <T> failedRsp(e: Throwable): LeposBaseRsp<T> {
        // Rethrowing keeps coroutine cancellation working inside the liveData blocks instead of
        // turning it into a -1 response.
        if (e is CancellationException) throw e
        return LeposBaseRsp(-1, e.message ?: "request failed")
    }

    /**
     * 检测退款订单是否已开具电子发票
     */
    fun refundCheckDigitalInvoice(
        leshuaOrderId: String,
    ): LiveData<LeposBaseRsp<DigitalInvoiceFlag>> = liveData {
        // This request is sent as plain JSON, without the negotiated key. Any exception is
        // emitted as an error response.
        runCatching {
            buildRequestBody(
                "orderId" to leshuaOrderId
            )
        }.mapCatching {
            GmRepo.gmService.refundCheckDigitalInvoice(it)
        }.onFailure {
            LogUtils.e(it)
        }.getOrElse {
            failedRsp(it)
        }.let {
            emit(it)
        }
    }

    /**
     * 红冲发票
     */
    fun applyReverseDigitalInvoice(
        leshuaOrderId: String
    ): LiveData<LeposBaseRsp<*>> = liveData {
        runCatching {
            // The single order id is wrapped in a list under orderIdList, with onlyReverse set to
            // true. Like the check call, this is sent without the negotiated key, and a thrown
            // request is emitted as a -1 response.
            buildRequestBody(
                "orderIdList" to listOf(leshuaOrderId),
                "onlyReverse" to true
            )
        }.mapCatching {
            GmRepo.gmService.apply4reverseDigitalInvoice(it)
        }.onFailure {
            LogUtils.e(it)
        }.getOrElse {
            failedRsp<Any>(it)
        }.also {
            emit(it)
        }
    }
}
