/*
 * Adds every map entry to baseUrl as a query parameter using OkHttp's HttpUrl builder; text that
 * does not parse as an http(s) URL is returned unchanged.
 */
@file:JvmName("HomeMenuAdapterKt")

package com.ixdevo.unionpayment.merchant.main

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun appendUrlParametersOkHttp(baseUrl: String, params: Map<String, String>): String {
    val httpUrl = baseUrl.toHttpUrlOrNull() ?: return baseUrl

    val builder = httpUrl.newBuilder()
    for ((key, value) in params) {
        builder.addQueryParameter(key, value)
    }
    return builder.build().toString()
}
