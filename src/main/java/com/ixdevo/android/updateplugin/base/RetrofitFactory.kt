/*
 * Builds a typed Retrofit service for a given base URL. An OkHttp client is set up from the debug
 * flag and given a logging interceptor and a HeadersInterceptor for the app id. It is then wrapped
 * in Retrofit with a Gson converter. Each call builds a fresh client and Retrofit instance, so
 * nothing is cached or shared between calls.
 */
package com.ixdevo.android.updateplugin.base

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.updateplugin.base.util.Util
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {
    /**
     * Inline with reified T so that T::class.java can name the service interface. The timeout is
     * in seconds and applies to both connect and read.
     */
    inline fun <reified T> create(baseUrl: String, appId: String, timeout: Long = 30): T {
        AppMethodBeat.i(124351)
        val isDebug = Util.debug

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val okHttpClient = OkHttpClient.Builder()
            .proxy(if (isDebug) null else Proxy.NO_PROXY) // 非debug模式禁用代理
            .addInterceptor(interceptor)
            .addInterceptor(HeadersInterceptor(appId))
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        val create = retrofit.create(T::class.java)
        AppMethodBeat.o(124351)
        return create
    }
}
