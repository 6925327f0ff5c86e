/*
 * Builds the default RetrofitService: an OkHttp client whose logging interceptor sends full bodies
 * to HttpLogger when RetrofitEngine.SHOW_LOG is on, wrapped by Retrofit with scalar and Gson
 * converters and an RxJava2 call adapter.
 */
package com.ixdevo.android.login.http.retrofit;

import com.tencent.matrix.trace.core.AppMethodBeat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

class DefaultRetrofitServiceFactory implements RetrofitServiceFactory {

  @Override public RetrofitService createService() {
    AppMethodBeat.i(107978);
    //日志显示级别
    HttpLoggingInterceptor  httpLoggingInterceptor =new HttpLoggingInterceptor(new HttpLogger()).setLevel(RetrofitEngine.SHOW_LOG ? HttpLoggingInterceptor.Level.BODY:HttpLoggingInterceptor.Level.NONE);
    // The interceptor is added as a network interceptor, so it logs requests as they go over the
    // network, including redirects.
    OkHttpClient okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(httpLoggingInterceptor).build();

    // Scalars is registered before Gson, so String bodies stay raw text and Gson handles other
    // types. The base URL only satisfies the builder, since each service method receives its
    // address through @Url.
    Retrofit retrofit = new Retrofit
        .Builder()
        .baseUrl("https://www.example.com")
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    RetrofitService service = retrofit.create(RetrofitService.class);
    AppMethodBeat.o(107978);
    return service;
  }
}
