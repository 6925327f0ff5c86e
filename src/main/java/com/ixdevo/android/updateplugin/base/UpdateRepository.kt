/*
 * Performs the update plugin's network calls, each building its own OkHttp client and Retrofit
 * UpdateService on demand. Body logging is on only in debug, and outside debug the client connects
 * directly. checkVersionFlow queries the SDK server, fires a device-info upload, writes title,
 * content and maxVersion into the shared MarketUpdateConfig, and emits a force or optional update
 * state. checkMarketUpdateFlow compares an OPPO or VIVO store's published version against that
 * maxVersion, so it relies on checkVersionFlow having filled the config first. getDownloadUrlFlow
 * reads a download address from an XML document, while clickUpload and uploadDeviceInfo report
 * events and swallow their errors.
 */
package com.ixdevo.android.updateplugin.base

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.updateplugin.base.util.Util
import com.ixdevo.android.updateplugin.oppo.OppoSignUtil
import com.ixdevo.android.updateplugin.vivo.VivoSignUtil
import com.ixdevo.unionpayment.merchant.service.Config
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import org.json.XML
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Top-level base URL used by checkVersionFlow, clickUpload and uploadDeviceInfo; it is a separate
 * value from UpdateConstants.BASE_URL.
 */
val BASE_URL: String = Config.host("https://sdk.example/") // 约定的sdk服务域名

class UpdateRepository(private val retrofitFactory: RetrofitFactory) {
    // Emits one Result per collection. It is success(true) when the store reports a version of at
    // least config.maxVersion, and success(false) when the store answers but is older or not OK.
    // It is failure carrying the exception when any step throws. The flow is cold, so each
    // collection repeats the request.
    fun checkMarketUpdateFlow(config: MarketUpdateConfig, market: Market): Flow<Result<Boolean>> {
        AppMethodBeat.i(124506)
        val result = flow {
            try {
                // The when over market is exhaustive, so adding a Market value forces a new host
                // here and a new branch below.
                val baseUrl = when (market) {
                    Market.OPPO -> Config.host("https://appstore-openapi-cn.heytapmobi.com")
                    Market.VIVO -> Config.host("https://developer-api.vivo.com.cn")
                }
                val isDebug = Util.debug

                val logging = HttpLoggingInterceptor().apply {
                    level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                }

                // A null proxy lets OkHttp use the system proxy selector, which only debug builds
                // get; other builds connect directly through NO_PROXY.
                val client = OkHttpClient.Builder()
                    .proxy(if (isDebug) null else Proxy.NO_PROXY)
                    .addInterceptor(logging)
                    .addInterceptor(HeadersInterceptor(config.appId))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()

                val service = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(UpdateService::class.java)

                val result = when (market) {
                    Market.OPPO -> {
                        val oka = OppoSignUtil.getOkaSecretSign(AppUtils.getAppPackageName()).oka
                        val sign = OppoSignUtil.getOkaSecretSign(AppUtils.getAppPackageName()).sign
                        val oppoResponse = service.checkOppoVersion(
                            oka,
                            sign,
                            OppoSignUtil.t,
                            AppUtils.getAppPackageName()
                        )
                        // Example: with maxVersion 120, status "200" and fullVersionCode 121 give
                        // true. Status "500" gives false without the version being compared.
                        oppoResponse.status == "200" &&
                                oppoResponse.result.fullVersionCode >= config.maxVersion
                    }
                    Market.VIVO -> {
                        // bizParam is nested as a JSON object inside the body, beside the account,
                        // timestamp and sign taken from config and VivoSignUtil.
                        val bizParam = mapOf(
                            "packageName" to AppUtils.getAppPackageName(),
                            "model" to Build.MODEL
                        )
                        val requestBody = mapOf(
                            "account" to config.vivoAccount,
                            "timestamp" to VivoSignUtil.time,
                            "sign" to VivoSignUtil.getSign(config),
                            "bizParam" to bizParam
                        ).let { params ->
                            GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
                        }
                        val response = service.checkVivoVersion(requestBody)
                        // A null response or any code other than 0 gives false; otherwise the
                        // store's versionCode must reach config.maxVersion.
                        response != null && response.code == 0 &&
                                response.data.versionCode >= config.maxVersion
                    }
                }
                emit(Result.success(result))
            } catch (e: Exception) {
                // Exceptions from setup, signing, the request or parsing are wrapped in the Result
                // instead of propagating to the collector.
                emit(Result.failure(e))
            }
        }.flowOn(Dispatchers.IO)
        AppMethodBeat.o(124506)
        return result
    }

    // Emits Checking first, then NoUpdate, ForceUpdate, OptionalUpdate or Error. Along the way it
    // writes updateTitle, updateContent and maxVersion into config.
    fun checkVersionFlow(config: MarketUpdateConfig): Flow<UpdateState> {
        AppMethodBeat.i(124507)
        val flow = flow {
            emit(UpdateState.Checking)
            val isDebug = Util.debug
            val logging = HttpLoggingInterceptor().apply {
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient.Builder().proxy(if (isDebug) null else Proxy.NO_PROXY)
                .addInterceptor(logging)
                .addInterceptor(HeadersInterceptor(config.appId))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            val service = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(UpdateService::class.java)
            val response = service.checkVersion()
            // When the server reports failure, the flow ends with NoUpdate and no device info is
            // uploaded.
            if (!response.isSuccess) {
                emit(UpdateState.NoUpdate)
                return@flow
            }
            // The upload runs in a new scope that is not tied to the collector, so it is neither
            // awaited nor cancelled with this flow, and its errors are dropped.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    uploadDeviceInfo(
                        config,
                        response.data?.updateId,
                        response.data?.downId
                    )
                } catch (e: Throwable) {
                    // ignore
                }
            }
            val updateInfo = response.data
            // A null data field skips this check and reaches the !! below.
            if (updateInfo != null && !updateInfo.needUpdate()) {
                emit(UpdateState.NoUpdate)
                return@flow
            }
            config.updateTitle = updateInfo?.title ?: ""
            config.updateContent = updateInfo?.content ?: ""
            // Null data or a non-numeric versionCode throws here, and the catch below turns it
            // into UpdateState.Error. For example, "125" becomes maxVersion 125.
            config.maxVersion = updateInfo?.versionCode?.toInt()!!
            // Reaching this point means messageType was not "0". forceUpdate "1" picks ForceUpdate
            // and any other value picks OptionalUpdate; both carry the content.
            when {
                updateInfo.isForceUpdate() -> {
                    emit(UpdateState.ForceUpdate(config.updateContent))
                }

                else -> {
                    emit(UpdateState.OptionalUpdate(config.updateContent))
                }
            }
        }.catch { e ->
            emit(UpdateState.Error(e))
        }.flowOn(Dispatchers.IO)
        AppMethodBeat.o(124507)
        return flow
    }

    // Emits Checking, then either DownloadUrl with the android address for config.appName, or
    // Error.
    fun getDownloadUrlFlow(config: MarketUpdateConfig): Flow<UpdateState> {
        AppMethodBeat.i(124509)
        val flow = flow {
            emit(UpdateState.Checking)
            val isDebug = Util.debug
            val logging = HttpLoggingInterceptor().apply {
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient.Builder().proxy(if (isDebug) null else Proxy.NO_PROXY)
                .addInterceptor(logging)
                .addInterceptor(HeadersInterceptor(config.appId))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            // Uses its own host rather than BASE_URL; the getDownloadUrl path starts with "/", so
            // it resolves from that host's root.
            val service = Retrofit.Builder()
                .baseUrl(Config.host("https://download-config.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(UpdateService::class.java)
            val response = service.getDownloadUrl()
            // The XML body is converted to JSON with org.json. For example, with
            // <root><demo><android>x</android></demo></root> and appName demo, the lookup below
            // yields "x".
            val json = XML.toJSONObject(response.string()).toString()
            // A missing root or app element throws IllegalArgumentException, which the catch emits
            // as Error.
            val downloadUrl = JSONObject(json).optJSONObject("root")
                ?.optJSONObject(config.appName)
                ?: throw IllegalArgumentException("应用配置不存在")
            val url = downloadUrl.optString("android")
            // optString returns "" for a missing android key, so a missing key and a blank value
            // both end here.
            if (url.isBlank()) {
                throw IllegalArgumentException("下载地址为空")
            }
            emit(UpdateState.DownloadUrl(url))
        }.catch { e ->
            emit(UpdateState.Error(e))
        }.flowOn(Dispatchers.IO)
        AppMethodBeat.o(124509)
        return flow
    }

    // Posts the click report to BASE_URL. The response is discarded and any Exception is
    // swallowed, so callers get no signal of success or failure.
    suspend fun clickUpload(config: MarketUpdateConfig) {
        AppMethodBeat.i(124513)
        try {
            val isDebug = Util.debug
            val logging = HttpLoggingInterceptor().apply {
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient.Builder().proxy(if (isDebug) null else Proxy.NO_PROXY)
                .addInterceptor(logging)
                .addInterceptor(HeadersInterceptor(config.appId))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            val service = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(UpdateService::class.java)
            service.clickUpload()
        } catch (e: Exception) {
            // ignore
        }
        AppMethodBeat.o(124513)
    }

    // Posts updateId and downId as a JSON object; either may be null when checkVersion returned no
    // data. The body is built before the try, and exceptions from client setup and the call are
    // swallowed.
    suspend fun uploadDeviceInfo(
        config: MarketUpdateConfig,
        updateId: String?,
        downId: String?
    ) {
        AppMethodBeat.i(124527)
        val requestBody = mapOf(
            "updateId" to updateId,
            "downId" to downId
        ).let { params ->
            GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        }
        try {
            val isDebug = Util.debug

            val logging = HttpLoggingInterceptor().apply {
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient.Builder().proxy(if (isDebug) null else Proxy.NO_PROXY)
                .addInterceptor(logging)
                .addInterceptor(HeadersInterceptor(config.appId))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            val service = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(UpdateService::class.java)
            service.uploadDeviceInfo(requestBody)
        } catch (e: Exception) {
            // ignore
        }
        AppMethodBeat.o(124527)
    }

    // Only brackets construction with the trace calls and holds no state.
    init {
        AppMethodBeat.i(124502)
        AppMethodBeat.o(124502)
    }
}
