/*
 * Adds client metadata headers and a SHA-512 signature to every outgoing request, then passes it
 * on down the OkHttp chain. Headers are gathered in one sorted map. The signature is taken over
 * only the first group of headers, and the rest are added afterwards. All of them are then set on
 * a rebuilt request.
 */
package com.ixdevo.apm.service

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.YApm
import com.ixdevo.apm.common.toSimpleDate
import com.ixdevo.apm.ext.proceedRequest
import com.ixdevo.apm.ext.renew
import com.ixdevo.apm.utils.YKShaUtil

import java.net.URLEncoder
import java.util.TreeMap
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class ApmParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(40682)
        val request = chain.request()

        // TreeMap keeps keys in natural string order, so the headers are later applied
        // alphabetically.
        val headers: MutableMap<String, String> = TreeMap()
        //基础信息
        headers["timestamp"] = System.currentTimeMillis().toString()
        headers["appId"] = ApmInitializer.AppId
        headers["buildVersion"] = 1.toString()
        headers["appVersion"] = URLEncoder.encode(AppUtils.getAppVersionName(), "utf-8")
        headers["platform"] = 1.toString() //安卓传1
        headers["systemVersion"] = Build.VERSION.SDK_INT.toString()
        headers["systemName"] = "Android"
        headers["nonceStr"] = URLEncoder.encode(UUID.randomUUID().toString(), "utf-8")
        // The signature covers only the entries above, in their URL-encoded form; the sign header
        // and everything added below are outside it.
        val signParamStr = YKShaUtil.sortStringMap(headers)
        val sign = YKShaUtil.getSHA512(signParamStr, false)
        headers["sign"] = sign

        headers["deviceMode"] = Build.MODEL
        // Falls back to an empty string when no userId action is configured or it returns null.
        headers["userId"] = ApmInitializer.apmInitData.userIdAction?.invoke() ?: ""
        headers["sdkVersion"] = "1.1.6"
        headers["dayDate"] = System.currentTimeMillis().toSimpleDate()
        headers["deviceId"] = YApm.getDevice()

        // Every collected header, signed or not, is set on the rebuilt request before it proceeds.
        val newRequest = request.renew {
            headers.forEach { entry ->
                it.header(entry.key, entry.value)
            }
        }
        val resp = proceedRequest(chain, newRequest)
        AppMethodBeat.o(40682)
        return resp

    }
}
