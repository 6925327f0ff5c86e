/*
 * Builds and caches Retrofit service proxies for the APM server. The private createRetrofitService
 * wraps the class, base URL, converter factory, timeout and interceptors in a ServiceWrapper key.
 * Only when that key is missing from serviceMap does it assemble an OkHttpClient through
 * initHttpBuilder and a Gson-based Retrofit instance. The public overload and apmService both
 * resolve the host first and route calls through ApmParamInterceptor.
 */
package com.ixdevo.apm.service

import com.blankj.utilcode.util.AppUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.common.IRetrofitServiceFactory
import com.ixdevo.di.GsonProvider
import com.ixdevo.unionpayment.merchant.service.Config

import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceFactoryV1 : IRetrofitServiceFactory {
    private const val TEST_HOST = "http://203.0.113.10:8102/apmserver/"
    private const val PRO_HOST = "https://apmserver.example/apmserver/"


    /**
     * Chooses the test or production base URL from ApmInitializer.IsTest and returns whatever
     * Config.host yields for it.
     */
    override fun getHost(): String {
        AppMethodBeat.i(40717)
        val host = Config.host(
            if (ApmInitializer.IsTest) TEST_HOST
            else PRO_HOST)
        AppMethodBeat.o(40717)
        return host
    }

    /**
     * Seconds; the same value is used for both connect and read timeouts.
     */
    private const val DEFAULT_TIME_OUT = 60L

    @JvmStatic
    private fun initHttpBuilder(
        timeout: Long,
        interceptor: Array<out Interceptor>?
    ): OkHttpClient.Builder {
        AppMethodBeat.i(40726)
        val loggingInterceptor = HttpLoggingInterceptor()
        // Request and response bodies are logged only in debug builds; release builds log nothing.
        loggingInterceptor.level = if (AppUtils.isAppDebug()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .addNetworkInterceptor(loggingInterceptor)
        if (interceptor != null) {
            //为retrofit2添加header
            for (interceptor in interceptor) {
                builder.addInterceptor(interceptor)
            }
        }
        AppMethodBeat.o(40726)
        return builder
    }


    override fun <T> createRetrofitService(clazz: Class<T>): T {
        AppMethodBeat.i(40729)
        val service = createRetrofitService(
            clazz,
            getHost(),
            interceptor = arrayOf(ApmParamInterceptor())
        )
        AppMethodBeat.o(40729)
        return service
    }

    private fun <T> createRetrofitService(
        clazz: Class<T>,
        baseUrl: String,
        factory: Converter.Factory? = null,
        timeout: Long = DEFAULT_TIME_OUT,
        interceptor: Array<out Interceptor>? = null
    ): T {
        AppMethodBeat.i(40732)
        val serviceWrapper =
            ServiceWrapper(clazz, baseUrl, factory, timeout, interceptor)
        // Lookup is by value, so two wrappers built from equal arguments find the same cached
        // proxy.
        var retrofitService = serviceMap[serviceWrapper] as T?
        if (retrofitService == null) {
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.provideGson()))
                .client(initHttpBuilder(timeout, interceptor).build())

            factory?.let { retrofitBuilder.addConverterFactory(it) }

            retrofitService = retrofitBuilder
                .build()
                .create(clazz)
            // The new proxy is stored under the wrapper key so later calls with equal arguments
            // reuse it.
            serviceMap[serviceWrapper] = retrofitService!!
        }
        AppMethodBeat.o(40732)
        return retrofitService
    }

    private val serviceMap = HashMap<ServiceWrapper, Any>()

    /**
     * Created on first access and then reused; it goes through the same cache as the public
     * createRetrofitService.
     */
    val apmService: ApmInfoService by lazy {
        createRetrofitService(
            ApmInfoService::class.java,
            getHost(),
            interceptor = arrayOf(ApmParamInterceptor())
        )
    }


    /**
     * Cache key whose equality and hash cover all five construction arguments, which keeps the two
     * methods consistent.
     */
    class ServiceWrapper(
        val clazz: Class<*>?,
        val url: String?,
        val factory: Converter.Factory?,
        private val timeout: Long,
        val interceptor: Array<out Interceptor>?
    ) {
        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(40691)
            if (this === other) {
                AppMethodBeat.o(40691)
                return true
            }
            // Requires exactly the same class, so a subclass instance never compares equal.
            if (other == null || ServiceWrapper::class.java != other.javaClass) {
                AppMethodBeat.o(40691)
                return false
            }
            val that = other as ServiceWrapper
            if (timeout != that.timeout) {
                AppMethodBeat.o(40691)
                return false
            }
            if (clazz != that.clazz) {
                AppMethodBeat.o(40691)
                return false
            }
            if (url != that.url) {
                AppMethodBeat.o(40691)
                return false
            }
            if (factory != that.factory) {
                AppMethodBeat.o(40691)
                return false
            }
            // Compares elements one by one in order; two null arrays are equal, while a null and a
            // non-null array are not.
            val equals = Arrays.equals(interceptor, that.interceptor)
            AppMethodBeat.o(40691)
            return equals
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(40697)
            var result = clazz?.hashCode() ?: 0
            result = 31 * result + if (url != null) url.hashCode() else 0
            result = 31 * result + if (factory != null) factory.hashCode() else 0
            result = 31 * result + if (interceptor != null) Arrays.hashCode(interceptor) else 0
            val hash =
                31 * result + (timeout xor (timeout ushr 32)).toInt()
            AppMethodBeat.o(40697)
            return hash
        }
    }
}
