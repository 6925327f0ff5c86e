/*
 * Builds an OkHttpClient whose proxy and logging are chosen by AppUtils.isAppDebug(), with
 * 10-second connect and read timeouts and YkSslChecker applied; the caller's block adjusts the
 * builder last.
 */
package com.ixdevo.unionpayment.ext

import com.blankj.utilcode.util.AppUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.androd.ssl.checker.YkSslChecker
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun okhttp(block: (OkHttpClient.Builder) -> Unit = { }) : OkHttpClient {
    AppMethodBeat.i(10321)
    val debug = AppUtils.isAppDebug()

    val builder = OkHttpClient.Builder()
        .proxy(
            if (debug) {
                // 抓包
                null
            } else {
                // Release builds ignore any system proxy, while the null proxy in debug lets
                // OkHttp's ProxySelector choose one.
                Proxy.NO_PROXY
            }
        )
        .addNetworkInterceptor(
            HttpLoggingInterceptor().setLevel(
                if (debug) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            )
        )
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)

    // This runs before block, so the caller's block can override what checkSSL sets on the
    // builder.
    YkSslChecker.checkSSL(builder)
    block(builder)

    return builder.build().apply {
        AppMethodBeat.o(10321)
    }
}
