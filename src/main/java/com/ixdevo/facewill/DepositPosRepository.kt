/*
 * Builds Retrofit service proxies backed by a freshly configured OkHttp client. Each call creates
 * a separate client, so callers should hold on to the returned service instead of calling this for
 * every request. The debug flag controls both logging and proxy use. The base URL comes from
 * Config.host unless a caller passes its own.
 */
package com.ixdevo.facewill

import com.blankj.utilcode.util.AppUtils
import com.ixdevo.androd.ssl.checker.YkSslChecker

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DepositPosRepository {

    fun <T> createService(clazz: Class<T>, timeout: Long = 180, baseUrl: String = com.ixdevo.unionpayment.merchant.service.Config.host("https://pb-mch.example/")): T {
        val isDebug = AppUtils.isAppDebug()
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // Debug builds log full request and response bodies. Release builds log nothing.
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            if (!isDebug) {
                // Release builds ignore any system proxy and connect directly. Debug builds still
                // honour it.
                proxy(Proxy.NO_PROXY)
            }
            addNetworkInterceptor(httpLoggingInterceptor)
            // The single timeout value applies to both connecting and reading, and defaults to 180
            // seconds.
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
        }
        // Runs on the builder before build() so that anything it configures is part of the client.
        YkSslChecker.checkSSL(okHttpClientBuilder)
        val okHttpClient = okHttpClientBuilder.build()
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create())
            client(okHttpClient)
        }.build().create(clazz)
    }

}
