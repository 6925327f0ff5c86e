/*
 * Creates an implementation of the API interface clazz by delegating to RetrofitServiceFactoryV1,
 * defaulting the base URL, the timeout and the interceptors.
 */
package com.ixdevo.base.http

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.http.interceptor.CommonParamInterceptorV1
import com.ixdevo.base.http.interceptor.ReLoginInterceptor
import com.ixdevo.unionpayment.merchant.service.Config
import okhttp3.Interceptor

fun <T> createApiService(
	clazz: Class<T>,
	baseUrl: String = Config.URL_SASS_BASE,
	timeout: Long = 30,
	vararg interceptor: Interceptor = arrayOf(CommonParamInterceptorV1(), ReLoginInterceptor()),
): T {
	AppMethodBeat.i(9198);
	// Passing any interceptor replaces both defaults rather than adding to them;
	// arrayOf(*interceptor) spreads the vararg into a new array.
	return RetrofitServiceFactoryV1.createRetrofitService(clazz, baseUrl, timeout, arrayOf(*interceptor)).also {
		AppMethodBeat.o(9198);
	}
}
