/*
 * Caches Retrofit service proxies, one per combination of interface class, base URL, converter
 * factory, timeout and extra interceptors. Every public overload funnels into one synchronized
 * private method that looks the combination up in a map. On a miss it builds a new OkHttpClient
 * and Retrofit, creates the service and stores it. Entries are never removed. All clients share
 * the CookieJarManage singleton, so cookies are shared across services.
 */
package com.ixdevo.base.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.ixdevo.androd.ssl.checker.YkSslChecker;
import com.ixdevo.apm.network.YapmInterceptor;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.di.GsonProvider;

import java.net.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 使用Retrofit ServiceFactory
 * 避免重复创建Service
 */
@Deprecated
public class RetrofitServiceFactory {
    @SuppressWarnings("WeakerAccess")
    public static final int DEFAULT_TIME_OUT = 30;

    /**
     * Keyed by ServiceWrapper value equality, and it grows by one entry per distinct combination.
     */
    private final HashMap<ServiceWrapper, Object> serviceMap;

    private RetrofitServiceFactory() {
        serviceMap = new HashMap<>();
    }

    @SuppressWarnings("unused")
    public static RetrofitServiceFactory getInstance() {
        return SInstanceHolder.sInstance;
    }

    @NonNull
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    private static OkHttpClient.Builder initHttpBuilder(long timeOut, Interceptor... interceptor) {

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only in debug builds. As a network interceptor, it sees requests
        // after all application interceptors have run.
        logInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder =
                new OkHttpClient.Builder().connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .proxy(AppEnvironment.isPresetDebuggable() ? Proxy.NO_PROXY : null)
                        .cookieJar(CookieJarManage.getInstance())
                        .addInterceptor(new HeaderInterceptor())
                        .addInterceptor(new YapmInterceptor())
                        .addNetworkInterceptor(logInterceptor);
        // Applied to the builder before the caller's interceptors are added.
        YkSslChecker.Companion.checkSSL(builder);

        // Caller interceptors are added after HeaderInterceptor and YapmInterceptor, so they run
        // after those two in the application chain.
        for (Interceptor i : interceptor) {
            builder.addInterceptor(i);
        }

        return builder;
    }

    @NonNull
    @SuppressWarnings("unused")
    public <T> T createRetrofitService(@NonNull final Class<T> clazz, @NonNull final String url) {
        return createRetrofitService(clazz, url, DEFAULT_TIME_OUT);
    }

    @NonNull
    public <T> T createRetrofitService(@NonNull final Class<T> clazz, @NonNull final String url, final long timeOut) {
        // Passes no converter, and the varargs gives an empty interceptor array.
        return createRetrofitService(clazz, url, null, timeOut);
    }

    @NonNull
    @SuppressWarnings({"unused", "WeakerAccess"})
    public <T> T createRetrofitService(@NonNull final Class<T> clazz, @NonNull final String url, Interceptor... interceptor) {
        // Interceptor arrays are compared element by element. Passing new interceptor instances on
        // each call therefore creates a new client and service each time, unless the interceptor
        // type defines equals.
        return createRetrofitService(clazz, url, null, DEFAULT_TIME_OUT, interceptor);
    }

    @NonNull
    public <T> T createRetrofitService(@NonNull final Class<T> clazz, @NonNull final String url, Converter.Factory convertFactory) {
        return createRetrofitService(clazz, url, convertFactory, DEFAULT_TIME_OUT);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private synchronized <T> T createRetrofitService(@NonNull final Class<T> clazz, @NonNull final String url, @Nullable Converter.Factory convertFactory, final long timeOut, @Nullable Interceptor... interceptor) {

        // For example, the same class and URL requested with timeouts 30 and 60 give two different
        // keys, so two services and two clients.
        ServiceWrapper wrapper = new ServiceWrapper(clazz, url, convertFactory, timeOut, interceptor);

        Object service = serviceMap.get(wrapper);
        if (service == null) {
            // Converters are tried in the order added, so convertFactory is consulted before the
            // Gson converter.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(initHttpBuilder(timeOut, interceptor).build());
            if (convertFactory != null) {
                builder.addConverterFactory(convertFactory);
            }
            // Converters are consulted in the order added, so the caller's factory comes before
            // Gson.
            builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.provideGson()));

            Retrofit retrofit = builder.build();

            service = retrofit.create(clazz);
            serviceMap.put(wrapper, service);
        }

        // The stored value came from retrofit.create for the same clazz that forms part of the
        // key, so the cast matches.
        return (T) service;
    }


    private static final class SInstanceHolder {
        static final RetrofitServiceFactory sInstance = new RetrofitServiceFactory();
    }

    /**
     * Its fields stay mutable, but changing one after the wrapper is used as a map key would
     * change its hash and make the entry unreachable.
     */
    class ServiceWrapper {
        Class clazz;
        String url;
        Converter.Factory factory;
        long timeout;
        Interceptor[] interceptor;

        /**
         * Leaves factory null, timeout 0 and interceptor null. A null interceptor array equals
         * only another null array, not an empty one.
         */
        public ServiceWrapper(Class clazz, String url) {
            this.clazz = clazz;
            this.url = url;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ServiceWrapper that = (ServiceWrapper) o;

            if (timeout != that.timeout) return false;
            if (clazz != null ? !clazz.equals(that.clazz) : that.clazz != null) return false;
            if (url != null ? !url.equals(that.url) : that.url != null) return false;
            if (factory != null ? !factory.equals(that.factory) : that.factory != null)
                return false;
            // Arrays.equals uses each interceptor's equals, which is identity unless overridden.
            return Arrays.equals(interceptor, that.interceptor);
        }

        @Override
        public int hashCode() {
            int result = clazz != null ? clazz.hashCode() : 0;
            result = 31 * result + (url != null ? url.hashCode() : 0);
            result = 31 * result + (factory != null ? factory.hashCode() : 0);
            result = 31 * result + Arrays.hashCode(interceptor);
            // Folds the 64-bit timeout into an int by XOR-ing its high and low halves.
            result = 31 * result + (int) (timeout ^ (timeout >>> 32));
            return result;
        }

        public ServiceWrapper(Class clazz, String url, Converter.Factory factory, long timeout, Interceptor[] interceptor) {
            this.clazz = clazz;
            this.url = url;
            this.factory = factory;
            this.timeout = timeout;
            this.interceptor = interceptor;
        }
    }


}
