/*
 * Builds the OkHttp clients and Retrofit instances the module uses to reach its servers.
 * getLeloanApi is the entry point: under a class-wide lock it calls newInstance, which lazily
 * creates the shared header, parameter and logging interceptors and one shared client, then wraps
 * that client in a fresh Retrofit bound to the given base URL. A second, plain client with only
 * the fallback DNS serves WebView replays. A static token key is kept here for callers to set and
 * read.
 */
package com.ixdevo.module.leloan.network;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.utils.LeloanLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LeloanNetWork {

    public static final int DEFAULT_PARA_NULL = 0;
    public static final int DEFAULT_PARA_URSS = 1;

    private static String TAG = "LePosNetWork";

    private static HeaderInterceptor headerInterceptor;//全局拦截器
    private static ParamsInterceptor paramInterceptor;//参数拦截器
    private static HashMap<String, String> map;//全局参数集合，只添在paramInterceptor中

    private static HttpLoggingInterceptor log;//网络请求的log
    private static OkHttpClient client;//网络请求的client
    private static OkHttpClient okHttpClientWithDnsForWebview;

    private static GsonConverterFactory gsonConverterFactory;//网络请求的转换工厂
    private static String tokenKey = "";

    private static boolean addBasePara = true;

    public LeloanNetWork() {

    }

    /**
     * WebView 请求使用的 client，注入了 FixedShanDongDns
     */
    public static OkHttpClient getOkHttpClientWithDnsForWebview() {
        // Created on first use and then reused; unlike the API client it carries no interceptors,
        // so replayed WebView requests keep their own headers and query.
        if (okHttpClientWithDnsForWebview == null) {
            okHttpClientWithDnsForWebview = new OkHttpClient.Builder()
                    .dns(new FixedShanDongDns())
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }

        return okHttpClientWithDnsForWebview;
    }

    private static class HeaderInterceptor implements Interceptor {

        private HeaderInterceptor() {

        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Rebuilt on every request, e.g. version code 123 on model M1 with SDK 33 and release
            // 13 gives ' Android_10070_123_M1:33:13', leading space included. addHeader appends,
            // so any User-Agent already on the request stays alongside.
            String userAgent = " Android_10070_" + AppUtils.getAppVersionCode() + "_" + Build.MODEL+":"+Build.VERSION.SDK_INT+":"+Build.VERSION.RELEASE;
            Request original = chain.request();
            Request request = original.newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("productId", "100")
                    .addHeader("channelId", LeloanIml.getChannelId())
                    .method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        }
    }

    private static Retrofit newInstance(String baseUrl) {
        if (headerInterceptor == null) {
            headerInterceptor = new HeaderInterceptor();
        }
        if (paramInterceptor == null) {
            LeloanLogger.i("tag","创建新的参数拦截器");
            // channelId is read once, when the interceptor is first built, and later calls reuse
            // that value; the header interceptor, by contrast, reads the channel id again on each
            // request.
            map = new HashMap<>();
            map.put("channelId", LeloanIml.getChannelId());
            map.put("sdkVersion", "403000");
            paramInterceptor = new ParamsInterceptor(map);
        }
        if (log == null) {
            log = new HttpLoggingInterceptor().setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        }
        if(gsonConverterFactory == null){
            gsonConverterFactory = GsonConverterFactory.create();
        }
        if (client == null ) {
            try {
                LeloanLogger.i("tag","创建新的client");
                // Interceptors run in the order added, so the logger sees each request after the
                // header and parameter interceptors have changed it; bodies are logged only in
                // debug builds.
                client = new OkHttpClient.Builder()
                        .addInterceptor(headerInterceptor)
                        .addInterceptor(paramInterceptor)
                        .dns(new FixedShanDongDns())
                        .addInterceptor(log)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A new Retrofit per call, so different base URLs share the one client and its connection
        // pool.
        Retrofit retrofit = new Retrofit.Builder().client(client)//网络请求的client
                .baseUrl(baseUrl)//域名
                .addConverterFactory(gsonConverterFactory)//转换工厂
                .build();
        return retrofit;
    }


    /**
     * 根据 baseUrl 创建接口实例
     */
    public static <T> T getLeloanApi(String baseUrl, Class<T> aClass) {
        synchronized (LeloanNetWork.class) {
            Retrofit retrofit = newInstance(baseUrl);
            return retrofit.create(aClass);
        }
    }

    public static String getTokenKey() {
        return tokenKey;
    }

    public static void setTokenKey(String key) {
        tokenKey = key;
    }


}
