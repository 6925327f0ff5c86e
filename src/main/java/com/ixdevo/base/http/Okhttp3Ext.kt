/*
 * OkHttp helpers. The renew functions copy a URL, request or response with selected changes.
 * proceedRequest runs one chain step and turns any thrown error into a synthetic 444 response
 * instead of propagating it, logging it unless it is a cancellation. The toRequestBody helpers
 * turn a JSONObject, any object serialized by Gson, or a string into an application/json body.
 */
package com.ixdevo.base.http

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

fun HttpUrl.renew(vararg query: Pair<String, String>): HttpUrl {
	AppMethodBeat.i(9208);
	val newBuilder: HttpUrl.Builder = newBuilder()
	// addQueryParameter appends, so an existing name gains a second value instead of being
	// replaced.
	for ((name, value) in query) {
		newBuilder.addQueryParameter(name, value)
	}
	return newBuilder.build().also { AppMethodBeat.o(9208); }
}

fun Request.renew(
	httpUrl: HttpUrl? = null,
	body: RequestBody? = null,
	vararg headers: Pair<String, String>,
	action: ((Request.Builder) -> Unit)? = null,
): Request {
	AppMethodBeat.i(9209);
	val newBuilder: Request.Builder = newBuilder()
	// header() replaces any existing header with the same name.
	for ((name, value) in headers) {
		newBuilder.header(name, value)
	}
	if (httpUrl != null) {
		newBuilder.url(httpUrl)
	}
	if (body != null) {
		// A body always switches the method to POST; action runs last, so it can override anything
		// set above.
		newBuilder.post(body)
	}
	return newBuilder.apply { action?.invoke(this) }.build().also { AppMethodBeat.o(9209); }
}

fun Response.renew(code: Int? = null, body: ResponseBody? = null): Response {
	AppMethodBeat.i(9222);
	val newBuilder: Response.Builder = newBuilder()
	// A null argument keeps the original code or body.
	code?.let { newBuilder.code(it) }
	body?.let { newBuilder.body(it) }
	return newBuilder.build().also { AppMethodBeat.o(9222); }
}

/**
 * 由发生异常进行恢复的方法统一管理入口，统一优化修改
 */
fun Interceptor.Chain.proceedRequest(request: Request): Response {
	AppMethodBeat.i(9224);
	return try {
		proceed(request)
	} catch (t: Throwable) {
		t.logThrowable()
		// Callers receive a 444 response with an empty body instead of an exception, so they must
		// check the code.
		request.error444()
	}.also { AppMethodBeat.o(9224); }
}

private fun Throwable.logThrowable() {
	AppMethodBeat.i(9227);
	if (this is CancellationException) {
		AppMethodBeat.o(9227);
		return
	}
	// An IOException whose message is exactly "Canceled" counts as a cancellation and is not
	// logged.
	if (
		this is IOException
		&& ("Canceled" == localizedMessage)
	) {
		AppMethodBeat.o(9227);
		return
	}
	LogUtils.e(this)
	AppMethodBeat.o(9227);
}

fun Request.error444(): Response {
	AppMethodBeat.i(9229);
	// renew() with no arguments rebuilds an equal copy of the request. The sent time is -1 and the
	// received time is now.
	return Response.Builder()
		.request(renew())
		.protocol(Protocol.HTTP_1_1)
		.code(444)
		.message("connection closed")
		.body(ByteArray(0).toResponseBody())
		.sentRequestAtMillis(-1L)
		.receivedResponseAtMillis(System.currentTimeMillis())
		.build().also {
			AppMethodBeat.o(9229);
		}
}

fun JSONObject.toRequestBody(): RequestBody {
	AppMethodBeat.i(9235);
	return toString().toJsonRequestBody().also { AppMethodBeat.o(9235); }
}

fun Any.toJsonRequestBody(): RequestBody {
	AppMethodBeat.i(9236);
	return GsonUtils.toJson(this).toJsonRequestBody().also { AppMethodBeat.o(9236); }
}

fun String.toJsonRequestBody(): RequestBody {
	AppMethodBeat.i(9237);
	// OkHttp adds "; charset=utf-8" when the media type has no charset and encodes the string as
	// UTF-8.
	return toRequestBody(
		contentType = "application/json".toMediaType()
	).also { AppMethodBeat.o(9237); }
}
