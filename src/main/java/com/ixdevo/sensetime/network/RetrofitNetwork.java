/*
 * Builds Retrofit services for two base URLs chosen by the environment in YkSettings.ST_SETTINGS.
 * Each call to baseService or openWebService creates a new OkHttpClient and Retrofit, so nothing
 * is shared between services and a changed environment takes effect on the next call.
 */
package com.ixdevo.sensetime.network;

import com.blankj.utilcode.util.GsonUtils;
import com.ixdevo.sensetime.tool.YkEnvironment;
import com.ixdevo.sensetime.tool.YkSettings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitNetwork {

	private static Retrofit.Builder newRetrofitBuilder() {
		// Scalars is registered before Gson because Retrofit uses the first converter that accepts
		// a type and Gson accepts any type; this keeps String and primitive bodies as plain text.
		return new Retrofit.Builder()
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()));
	}

	private static OkHttpClient newOkHttpClient() {
        // All three timeouts are 10 seconds; HeaderInterceptor is an application interceptor, so
        // it runs once per call.
        return new OkHttpClient.Builder()
				.readTimeout(10, TimeUnit.SECONDS)
				.writeTimeout(10, TimeUnit.SECONDS)
				.connectTimeout(10, TimeUnit.SECONDS)
				.addInterceptor(new HeaderInterceptor())
				// 请求参数含 sessionId、证件号等敏感信息，不输出到日志
				.addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
				.build();
	}

	public static YkStService baseService() {
		YkEnvironment environment = YkSettings.ST_SETTINGS.getEnvironment();
		String baseUrl = URL.BASE_URL.getBaseUrl(environment);
		return newRetrofitBuilder()
				.baseUrl(baseUrl)
				.client(newOkHttpClient())
				.build()
				.create(YkStService.class);
	}

	public static YkStService openWebService() {
		YkEnvironment environment = YkSettings.ST_SETTINGS.getEnvironment();
		String baseUrl = URL.OPEN_BASE_URL.getBaseUrl(environment);
		return newRetrofitBuilder()
				.baseUrl(baseUrl)
				.client(newOkHttpClient())
				.build()
				.create(YkStService.class);

	}


}
