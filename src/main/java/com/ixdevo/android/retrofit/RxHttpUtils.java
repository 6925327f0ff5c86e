/*
 * Builds Retrofit service proxies that share one lazily created OkHttpClient with 15-second
 * connect, read and write timeouts. createApi looks up or builds a Retrofit for the exact base URL
 * string and caches it statically, so later calls with the same string reuse its converters and
 * client. init only stores the application context for getContext, which returns null until init
 * runs.
 */
package com.ixdevo.android.retrofit;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit services with Gson bodies and RxJava2 calls, one Retrofit per base URL.
 */
public final class RxHttpUtils {

    private static final RxHttpUtils INSTANCE = new RxHttpUtils();
    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();

    private Context context;
    private OkHttpClient client;

    private RxHttpUtils() {
    }

    public static RxHttpUtils getInstance() {
        return INSTANCE;
    }

    public RxHttpUtils init(Application application) {
        context = application.getApplicationContext();
        return this;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Synchronized so that concurrent first calls build a single client.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static <T> T createApi(String baseUrl, Class<T> cls) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(INSTANCE.client())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit.create(cls);
    }
}
