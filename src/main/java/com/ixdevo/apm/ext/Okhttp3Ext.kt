/*
 * Helpers that copy OkHttp URLs, requests and responses with chosen parts replaced. A proceed
 * wrapper turns any throwable from the interceptor chain into a synthetic 444 response, so callers
 * of proceedRequest get a Response instead of an exception.
 */
package com.ixdevo.apm.ext

import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

/**
 * Pairs are appended, so an existing parameter with the same name stays and a second value is
 * added.
 */
fun HttpUrl.renew(vararg query: Pair<String, String>): HttpUrl {
    return newBuilder().apply {
        query.forEach {
            addQueryParameter(it.first, it.second)
        }
    }.build()
}

/**
 * header() replaces same-named headers; url and body apply only when non-null; action runs last
 * and can override them.
 */
fun Request.renew(
    httpUrl: HttpUrl? = null, requestBody: RequestBody? = null,
    vararg headers: Pair<String, String>,
    action: ((Request.Builder) -> Unit)? = null
): Request {
    return newBuilder().apply {
        headers.forEach {
            header(it.first, it.second)
        }
        httpUrl?.let {
            url(it)
        }
        requestBody?.let {
            // Supplying a body also switches the method to POST.
            post(it)
        }

        action?.invoke(this)
    }.build()
}

fun Response.renew(
    statusCode: Int? = null, responseBody: ResponseBody? = null
): Response {
    return newBuilder().apply {
        statusCode?.let {
            code(it)
        }
        responseBody?.let {
            body(it)
        }
    }.build()
}

fun proceedRequest(chain: Interceptor.Chain, request: Request): Response {
    return try {
        chain.proceed(request)
    } catch (e: Throwable) {
        logThrowable(e)
        return error444(request)
    }
}

private fun logThrowable(e: Throwable) {
    when (e) {
        is CancellationException -> {
            // 业务端取消
        }
        is IOException -> {
            when (e.localizedMessage) {
                "Canceled" -> {
                    // OkHttp取消请求
                }
                else -> {
                    // IOException，一般是网络异常
                }
            }
        }
        else -> {
            // Unknown
        }
    }
}

/**
 * renew() with no arguments copies the request unchanged.
 */
fun error444(request: Request) = Response.Builder()
    .request(request.renew())
    .protocol(Protocol.HTTP_1_1)
    .code(444)
    .message("connection closed")
    .body(EMPTY_RESPONSE) // Use empty response instead of null
    .sentRequestAtMillis(-1L)
    .receivedResponseAtMillis(System.currentTimeMillis())
    .build()
