/*
 * Adds a User-Agent header from StTool to each outgoing request before passing it down the OkHttp
 * chain.
 */
package com.ixdevo.sensetime.network;

import com.ixdevo.sensetime.tool.StTool;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request original = chain.request();
		Request.Builder requestBuilder = original.newBuilder();
		// addHeader appends, so a User-Agent already on the request is kept alongside this one.
		requestBuilder.addHeader("User-Agent", StTool.getUserAgent());

		return chain.proceed(requestBuilder.build());
	}
}
