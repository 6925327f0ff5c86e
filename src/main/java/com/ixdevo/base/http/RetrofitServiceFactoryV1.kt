/*
 * Builds and caches Retrofit service proxies, one per combination of service interface, base URL,
 * timeout and extra interceptors. createRetrofitService looks that combination up in serviceMap
 * through a ServiceWrapper key. On a miss it builds a Retrofit with a Gson converter and an OkHttp
 * client from initHttpBuilder, then stores the proxy. Every client shares the cookie jar, the
 * header and monitoring interceptors and the SSL check, and caller interceptors are appended after
 * them.
 */
package com.ixdevo.base.http

import com.blankj.utilcode.util.AppUtils
import com.ixdevo.androd.ssl.checker.YkSslChecker
import com.ixdevo.apm.network.YapmInterceptor
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.di.GsonProvider
import java.net.Proxy
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceFactoryV1 {
    const val DEFAULT_TIME_OUT: Long = 30L
    /**
     * Keyed by ServiceWrapper value equality, and only read or written inside the synchronized
     * createRetrofitService.
     */
    private val serviceMap = HashMap<ServiceWrapper, Any>()


    @JvmStatic
    private fun initHttpBuilder(timeout: Long, interceptors: Array<Interceptor>?)
            : OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor().apply {
            // Full bodies are logged only in debug builds. In release builds the logging
            // interceptor stays in the chain but prints nothing.
            level = if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .proxy(if (AppEnvironment.isPresetDebuggable()) Proxy.NO_PROXY else null)
            .cookieJar(CookieJarManage.getInstance())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(YapmInterceptor())
            .addNetworkInterceptor(logging)
            .also { YkSslChecker.checkSSL(it) }
            .apply {
                // Caller interceptors run after the shared application interceptors, in array
                // order.
                interceptors?.forEach {
                    addInterceptor(it)
                }
            }
    }



    @Synchronized
    fun <T> createRetrofitService(
        clazz: Class<T>, baseUrl: String,
        timeout: Long = DEFAULT_TIME_OUT, interceptor: Array<Interceptor>? = null
    ): T {
        val wrapper = ServiceWrapper(clazz, baseUrl, timeout, interceptor)
        // Equal arguments return the cached proxy, so repeat calls build no new client.
        return serviceMap[wrapper] as? T ?: Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonProvider.provideGson()
                )
            )
            .client(initHttpBuilder(timeout, interceptor).build())
            .build().create(clazz).also {
                // Stored under the same wrapper that was used for the lookup.
                serviceMap[wrapper] = it!!
            }
    }

    /**
     * Two wrappers match only if all four fields match. Interceptor arrays are compared element by
     * element, so passing the same interceptor instances in the same order hits the cache, while
     * new instances miss it unless their equals says they match.
     */
    class ServiceWrapper(
        val clazz: Class<*>?, val url: String?,
        private val timeout: Long, val interceptor: Array<Interceptor>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as ServiceWrapper?
            if (timeout != that!!.timeout) return false
            if (if (clazz != null) clazz != that.clazz else that.clazz != null) return false
            if (if (url != null) url != that.url else that.url != null) return false
            return Arrays.equals(interceptor, that.interceptor)
        }

        override fun hashCode(): Int {
            var result = if (clazz != null) clazz.hashCode() else 0
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + interceptor.contentHashCode()
            // Folds the 64-bit timeout into 32 bits the way Long.hashCode does; for example, a
            // timeout of 30 contributes 30.
            result = 31 * result + (timeout xor (timeout ushr 32)).toInt()
            return result
        }
    }

}
