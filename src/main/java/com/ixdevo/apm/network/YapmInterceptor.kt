/*
 * Times each OkHttp call and records its request size, network-speed sample and VPN state. It
 * passes the response or the exception to NetTraceManager, then returns the response unchanged or
 * rethrows the exception.
 */
package com.ixdevo.apm.network

import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class YapmInterceptor : Interceptor {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        val httpPath = httpUrl.encodedPath
        val httpDomain = httpUrl.host
        val httpMethod = request.method
        val requestBody = request.body
        // A body with unknown length may report -1, and that value is passed on as given.
        val httpRequestLength = requestBody?.contentLength() ?: 0L
        val startTime = System.nanoTime()

        // The values returned here are passed back to getMonitoring together with startTime, to
        // measure the speed over this call.
        val startMonitoring = NetSpeed.startMonitoring()

        // 判断VPN
        val isVPNConnected = NetSpeed.isVPNConnected(Utils.getApp())

        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {

            val netSpeed = NetSpeed.getMonitoring(startMonitoring.first,startMonitoring.second,startTime)

            NetTraceManager.postNetInfo(
                httpPath,
                httpDomain,
                httpMethod,
                startTime,
                httpRequestLength,
                netSpeed,
                isVPNConnected,
                e
            )
            // The exception is rethrown so the caller still sees the failure after it has been
            // recorded.
            throw e
        }

        // 以以 netList 集合作为存储，当达到阀域进行一次请求
        val netSpeed = NetSpeed.getMonitoring(startMonitoring.first,startMonitoring.second,startTime)

        NetTraceManager.postNetInfo(
            httpPath,
            httpDomain,
            httpMethod,
            startTime,
            httpRequestLength,
            netSpeed,
            isVPNConnected,
            response
        )

        // The body was already buffered and read from a clone, so the caller can still read it.
        return response
    }

}

/**
 * NetworkType 格式化
 */
fun NetworkUtils.NetworkType.toFormat(): String {
    // The mapping is wrapped between AppMethodBeat enter and exit markers that share the same id.
    // WIFI and 2G to 5G become short lowercase labels; any other type uses its enum name.
    AppMethodBeat.i(99157)
    val netWorkInfoStr = when (this) {
        NetworkUtils.NetworkType.NETWORK_WIFI -> {
            "wifi"
        }
        NetworkUtils.NetworkType.NETWORK_5G -> {
            "5g"
        }
        NetworkUtils.NetworkType.NETWORK_4G -> {
            "4g"
        }
        NetworkUtils.NetworkType.NETWORK_3G -> {
            "3g"
        }
        NetworkUtils.NetworkType.NETWORK_2G -> {
            "2g"
        }
        else -> {
            this.toString()
        }
    }
    AppMethodBeat.o(99157)
    return netWorkInfoStr
}
