/*
 * Records one entry for each finished or failed HTTP call and sends it to the monitoring backend.
 * YapmInterceptor calls one of the two postNetInfo overloads. The overload turns the call into a
 * NetInfoReq, plus a NetErrorInfoReq when the call failed, and passes both to dispatchPost.
 * dispatchPost may upload the error at once, queues the info through addNetInfo, and writes a
 * user-action event. addNetInfo gathers entries in the shared netList and posts them as one batch
 * once the size or time threshold is reached. Nothing is recorded until enableNet has been called.
 */
package com.ixdevo.apm.network

import com.blankj.utilcode.util.NetworkUtils
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.toFullDate
import com.ixdevo.apm.network.model.NetErrorInfoReq
import com.ixdevo.apm.network.model.NetInfoListReq
import com.ixdevo.apm.network.model.NetInfoReq
import com.ixdevo.coroutine.utils.CoroutineUtils
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import org.json.JSONObject

object NetTraceManager {

    /**
     * Number of queued entries at which addNetInfo sends a batch.
     */
    private const val LIST_SIZE = 30

    /**
     * Starting capacity of each new list, two slots above the flush threshold.
     */
    private const val MORE_LIST_SIZE = LIST_SIZE + 2

    /**
     * Flush interval in milliseconds; enableNet sets it from seconds, so 10 becomes 10000.
     */
    private var POST_TIME = 15000

    /**
     * isEnable controls whether anything is recorded; isUploadEnable controls error uploads and
     * batch queuing.
     */
    private var isEnable = false
    private var isUploadEnable = false


    /**
     * The list is replaced as a whole on each flush, so a batch already handed off is never
     * changed afterwards.
     */
    @Volatile
    private var netList = ArrayList<NetInfoReq>(MORE_LIST_SIZE)

    /**
     * Time of the last flush, or 0 before the first entry arrives.
     */
    private var lastTime = 0L


    fun enableNet(upload: Boolean, httpInterval: Int) {
        isEnable = true
        isUploadEnable = upload
        POST_TIME = httpInterval * 1000
    }

    /**
     * json 数据存储 防止极端情况oom 过长时间数据 oom 暂时不计
     */
    @Synchronized
    internal fun addNetInfo(netInfoReq: NetInfoReq) {
        // The check is repeated here because dispatchPost calls this method without checking
        // isEnable.
        if (!isEnable) return

        netList.add(netInfoReq)
        // The first entry starts the timer, so the time threshold counts from that entry.
        if (lastTime == 0L) {
            lastTime = System.currentTimeMillis()
        }

        // For example, at the 30th entry, or at any entry more than POST_TIME after the last
        // flush, the whole list is sent.
        if (netList.size >= LIST_SIZE || System.currentTimeMillis() - lastTime > POST_TIME) {
            val batch = NetInfoListReq(netList)
            netList = ArrayList(MORE_LIST_SIZE)
            lastTime = System.currentTimeMillis()

            // The upload runs off the caller's thread, and its failures are swallowed so that a
            // call is never affected.
            CoroutineUtils.doBackground {
                runCatching {
                    NetManager.service?.postNetInfo(batch)
                }
            }

        }
    }


    /**
     *  发出请求，但无响应
     */
    internal fun postNetInfo(
        httpPath: String,
        httpDomain: String,
        httpMethod: String,
        startTime: Long,
        reqLength: Long,
        netSpeed:String,
        isVPNConnected:Int,
        e: Exception
    ) {
        // Calls made to the reporting host itself are skipped.
        if (!canUploadData(httpDomain, httpPath)) return

        val endTime = System.nanoTime()
        // Elapsed milliseconds shown as seconds; 1,500,000,000 ns gives 1500 ms and then "1.5".
        val execTime = (TimeUnit.NANOSECONDS.toMillis(endTime - startTime) / 1000f).toString()
        val requestTime = System.currentTimeMillis().toFullDate()
        val httpErrorMsg = e.message
        val netType = NetworkUtils.getNetworkType().toFormat()
        // A call with no response gets HTTP code -1101 and result code -1, and the exception
        // message becomes the error text.
        val netErrorInfoReq = NetErrorInfoReq(
            httpPath,
            -1101,
            httpDomain,
            execTime,
            httpMethod,
            requestTime,
            -1,
            httpErrorMsg,
            netType,
            netSpeed,
            isVPNConnected
        )
        // Only the request body length is counted here; 2048 bytes becomes "2.048".
        val netInfoReq = NetInfoReq(
            httpPath,
            -1101,
            httpDomain,
            (TimeUnit.NANOSECONDS.toMillis(endTime - startTime) / 1000f).toString(),
            httpMethod,
            System.currentTimeMillis().toFullDate(),
            (reqLength / 1000f).toString()
        )
        dispatchPost(netErrorInfoReq, netInfoReq)
    }


    /**
     * Returns true only when recording is enabled and the factory host is known and does not
     * contain the domain; a null factory gives false.
     */
    private fun canUploadData(httpDomain: String, httpPath: String): Boolean {
        if (isEnable) {
            if (ProviderManager.retrofitFactory?.getHost()?.contains(httpDomain) == false) return true
            return false
        }
        return false
    }


    /**
     * 返回 响应
     */
    internal fun postNetInfo(
        httpPath: String,
        httpDomain: String,
        httpMethod: String,
        startTime: Long,
        reqLength: Long,
        netSpeed:String,
        isVPNConnected:Int,
        response: Response
    ) {
        if (!canUploadData(httpDomain, httpPath)) return

        val endTime = System.nanoTime()
        val execTime = (TimeUnit.NANOSECONDS.toMillis(endTime - startTime) / 1000f)
        val responseTime = execTime.toString()
        val resCode = response.code
        var httpRequestLength: Long = reqLength
        var isError = false
        var resultCode: Int? = null
        var msg = ""
        // Any failure while reading or parsing is swallowed, and the call then counts as a success
        // unless its HTTP status failed.
        runCatching {
            if (!response.isSuccessful) {
                isError = true
            } else {
                // The body is read only for a successful status that promises a body.
                val responseBody = response.takeIf { it.promisesBody() }?.body
                if (responseBody != null) {
                    val source = responseBody.source()
                    // The whole body is buffered and a clone is read, so the caller can still
                    // consume the original body.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    val byteArray = buffer.clone().readByteArray()
                    // The reported size is the request size plus the response size; 500 + 1500
                    // bytes gives "2.0".
                    httpRequestLength += byteArray.size
                    val resStr = String(byteArray)
                    NetManager.apmInitData?.netInfo
                        ?.let { codeInfo ->

                            val jsonObject = JSONObject(resStr)
                            // The first configured code key found in the JSON is used, and a value
                            // that is not a number leaves resultCode null.
                            val codeKey =
                                codeInfo.codes.firstOrNull { jsonObject.has(it) }
                            if (codeKey != null) {
                                resultCode =
                                    runCatching { jsonObject.getString(codeKey).toInt() }.getOrNull()
                            }
                            val msgKey =
                                codeInfo.messages.firstOrNull { jsonObject.has(it) }
                            if (msgKey != null) {
                                msg = jsonObject.getString(msgKey)
                            }
                            // A parsed business code decides success by membership in successCodes
                            // and overrides the HTTP result.
                            if (resultCode != null) {
                                isError = !codeInfo.successCodes.contains(resultCode)
                            }
                        }
                }
            }
        }
        val reqTime = System.currentTimeMillis().toFullDate()

        // An error record is built only for a failed HTTP status or a business code that is not a
        // success code.
        val netErrorInfoReq = if (isError) {
            NetErrorInfoReq(
                httpPath,
                resCode,
                httpDomain,
                responseTime,
                httpMethod,
                reqTime,
                resultCode ?: -1,
                msg,
                NetworkUtils.getNetworkType().toFormat(),
                netSpeed,
                isVPNConnected
            )
        } else null

        val netInfoReq = NetInfoReq(
            httpPath,
            resCode,
            httpDomain,
            responseTime,
            httpMethod,
            System.currentTimeMillis().toFullDate(),
            (httpRequestLength / 1000f).toString()
        )

        dispatchPost(netErrorInfoReq, netInfoReq)
    }

    private fun dispatchPost(
        netErrorInfoReq: NetErrorInfoReq?,
        netInfoReq: NetInfoReq
    ) {
        // The error is sent at once, separately from the batched info.
        if (netErrorInfoReq != null && isUploadEnable) {
            CoroutineUtils.doBackground {
                runCatching {
                    NetManager.service?.uploadNetError(netErrorInfoReq)
                }
            }
        }

        // User-action events are written whether or not uploading is enabled.
        runCatching {
            if (isUploadEnable) {
                addNetInfo(netInfoReq)
            }
            if (netErrorInfoReq != null) {
                ProviderManager.ykUserActionHelper
                    ?.writeHttpFailedEvent(netErrorInfoReq.getHttpSuccessUserActionStr())
            } else {
                ProviderManager.ykUserActionHelper
                    ?.writeHttpSuccessEvent(netInfoReq.getHttpSuccessUserActionStr())
            }
        }
    }
}
