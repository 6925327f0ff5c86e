/*
 * Adds a fixed set of signed client headers to every OkHttp request that passes through, then
 * forwards the request down the chain. intercept builds a sorted TreeMap of values, computes a
 * sign over the first entries, adds unsigned device fields, and copies the whole map onto a
 * rebuilt request through renew. proceedRequest turns any failure of the downstream call into a
 * synthetic 444 response from error444, so the caller gets a Response instead of an exception. The
 * device id is created once and kept in CacheManager under a fixed key.
 */
package com.ixdevo.android.updateplugin.base

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.updateplugin.base.util.CacheManager
import com.ixdevo.android.updateplugin.base.util.LocaleUtil
import com.ixdevo.android.updateplugin.base.util.SystemUtil
import com.ixdevo.android.updateplugin.base.util.YKShaUtil

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CancellationException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HeadersInterceptor(appId: String) : Interceptor {

    val appId: String

    init {
        AppMethodBeat.i(124266)
        this.appId = appId
        AppMethodBeat.o(124266)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(124277)
        var request = chain.request()
        // TreeMap keeps its keys in natural string order, so the headers are added sorted by name;
        // for example, appId comes before deviceId.
        val paramMap = TreeMap<String, String>()
        paramMap["timestamp"] = System.currentTimeMillis().toString()
        paramMap["appId"] = appId
        paramMap["buildVersion"] = "1"
        paramMap["appVersion"] = URLEncoder.encode(AppUtils.getAppVersionName(), "utf-8")
        paramMap["platform"] = "1"
        paramMap["systemVersion"] = Build.VERSION.SDK_INT.toString()
        paramMap["systemName"] = "Android"
        paramMap["nonceStr"] = URLEncoder.encode(UUID.randomUUID().toString(), "utf-8")
        // The sign is computed from the map as it stands here, so it covers only the nine entries
        // above; moving a put across this line changes what gets signed.
        paramMap["sign"] = YKShaUtil.getSHA512(YKShaUtil.sortStringMap(paramMap), false)

        // Entries from here on are sent as headers but are not part of the sign.
        paramMap["versionCode"] = AppUtils.getAppVersionCode().toString()
        paramMap["deviceMode"] = Build.MODEL
        paramMap["lanType"] = LocaleUtil.getLangForHttp()
        paramMap["factory"] = SystemUtil.getDeviceBrand().toString()
        paramMap["deviceId"] = deviceId // 没有则创建
        LogUtils.d("请求头=" + paramMap.toString())


        // Request.Builder.header replaces any header with the same name, so these values override
        // ones the caller already set.
        request = request.renew(
            headers = *arrayOf()
        ) {
            for ((key, value) in paramMap) {
                header(key, value)
            }
        }
        val response = proceedRequest(chain, request)
        AppMethodBeat.o(124277)
        return response
    }

    /**
     * Read on every request. When the cached value is blank, a new random UUID with its dashes
     * removed (36 characters down to 32) is stored and returned, so later calls reuse the same id.
     */
    val deviceId: String
        get() {
            AppMethodBeat.i(124278)
            var deviceId = CacheManager.getStr("KEY_DEVICE_ID", "")
            if (deviceId == null || deviceId.isBlank()) {
                deviceId = UUID.randomUUID().toString()
                deviceId = deviceId.replace("-", "")
                CacheManager.putStr("KEY_DEVICE_ID", deviceId)
            }
            AppMethodBeat.o(124278)
            return deviceId
        }


    fun getUpdateId(): String {
        AppMethodBeat.i(124280)
        val updateId = CacheManager.getStr("UPDATE_ID", "")
        AppMethodBeat.o(124280)
        return updateId
    }

    fun getDownId(): String {
        AppMethodBeat.i(124281)
        val downId = CacheManager.getStr("DOWN_ID", "")
        AppMethodBeat.o(124281)
        return downId
    }

    /**
     * Catches every Throwable from the rest of the chain, logs it and returns a 444 response
     * instead, so an offline or cancelled call never throws out of intercept.
     */
    fun proceedRequest(chain: Interceptor.Chain, request: Request): Response {
        AppMethodBeat.i(124282)
        var resp: Response
        try {
            resp = chain.proceed(request)
        } catch (e: Throwable) {
            logThrowable(e)
            resp = error444(request)
        }
        AppMethodBeat.o(124282)
        return resp
    }


    /**
     * Copies the request and applies the given headers, URL and body in that order, then runs
     * action last so its changes win; a non-null body always makes the method POST.
     */
    fun Request.renew(
        httpUrl: HttpUrl? = null,
        requestBody: RequestBody? = null,
        vararg headers: Pair<String, String>,
        action: (Request.Builder.() -> Unit)? = null
    ): Request {
        AppMethodBeat.i(124284)
        val builder = newBuilder()
        for ((first, second) in headers) builder.header(first, second)
        if (httpUrl != null) builder.url(httpUrl)
        if (requestBody != null) builder.post(requestBody)
        action?.invoke(builder)
        val request = builder.build()
        AppMethodBeat.o(124284)
        return request
    }


    /**
     * A CancellationException, or an IOException whose message is exactly "Canceled", returns
     * without logging; each return path closes the trace with the same id it opened.
     */
    private fun logThrowable(e: Throwable) {
        AppMethodBeat.i(124286)
        if (e is CancellationException) {
            AppMethodBeat.o(124286)
            return
        }
        if (e is IOException) {
            if ("Canceled" == e.localizedMessage) {
                AppMethodBeat.o(124286)
                return
            }
        }
        LogUtils.e(e)
        AppMethodBeat.o(124286)
    }

    /**
     * 444，网络拦截。飞行模式下/根本无网/请求被取消，返回这个假Response
     */
    fun error444(request: Request): Response {
        AppMethodBeat.i(124287)
        // The response has an empty body and a sentRequestAtMillis of -1, marking it as never
        // sent; its request is a fresh copy of the original.
        val response = Response.Builder()
            .request(request.renew(headers = *arrayOf()))
            .protocol(Protocol.HTTP_1_1)
            .code(444)
            .message("connection closed")
            .body(ByteArray(0).toResponseBody())
            .sentRequestAtMillis(-1L)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()
        AppMethodBeat.o(124287)
        return response
    }

}
