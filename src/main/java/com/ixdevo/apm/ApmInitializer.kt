/*
 * Boots the APM module in two stages. onCreate, called from the Application, stores the app id,
 * test flag and Application, initializes MMKV, registers activity lifecycle tracking and sets
 * initOnCreate. If privacy consent was cached earlier, it then enables YApm on the main process
 * and runs the registered lifecycles' onCreate. After consent, onAgreePrivacy hands the shared
 * YApmProvider to each feature initializer. loadApmInitInfo then fetches remote config in the
 * background, caches it as JSON and passes it to YApm.onLoadDateFinish. onCreate must run first
 * because context is lateinit.
 */
package com.ixdevo.apm

import android.app.Application

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.ixdevo.apm.anr.AnrInitializer
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.model.ApmInitData
import com.ixdevo.apm.common.model.ApmInitInfo
import com.ixdevo.apm.common.utils.ProcessUtil
import com.ixdevo.apm.lifecycle.YApmActivityLifecycle
import com.ixdevo.apm.manualtrace.ManualTraceInitializer
import com.ixdevo.apm.network.NetInitializer
import com.ixdevo.apm.portrait.PortraitInitializer
import com.ixdevo.apm.service.RetrofitServiceFactoryV1
import com.ixdevo.apm.useraction.service.YapmUserActionInitializer
import com.ixdevo.apm.utils.ApmCache
import com.ixdevo.apm.xcrash.CrashInitializer
import com.ixdevo.coroutine.utils.CoroutineUtils

object ApmInitializer {

    private const val TAG = "ApmInitializer"

    /**
     * Set only at the end of a completed onCreate; while it is false, YApm dispatches to no
     * lifecycles and initYApm does nothing.
     */
    internal var initOnCreate = false
    internal var isEnable = false

    /**
     * Written from the background coroutine in loadApmInitInfo and read from other threads.
     */
    @Volatile
    internal var apmInitInfo: ApmInitInfo? = null

    internal lateinit var context: Application

    internal var launchActivity = ""
    internal val apmInitData = ApmInitData()
    @JvmStatic
    internal var AppId = ""
    @JvmStatic
    internal var IsTest = false
    @JvmStatic
    private val provider = YApmProvider()

    @JvmStatic
    @JvmName("onCreate")
    fun onCreate(appId: String, launchActivity: String, isTest: Boolean, application: Application) {
        // Skip initialization when the application is a SophixApplication
        try {
            // If this class is missing, forName throws and the empty catch below lets setup
            // continue.
            val sophixApplication = Class.forName("com.taobao.sophix.SophixApplication")
            if (sophixApplication.isAssignableFrom(application.javaClass)) {
                return
            }
        } catch (e: Exception) {
        }
        AppId = appId
        IsTest = isTest
        context = application
        this.launchActivity = launchActivity
        ProviderManager.apply {
            this.appId = AppId
        }
        // Runs before the cached consent flag is read below.
        MMKV.initialize(this.context)
        ProviderManager.retrofitFactory = RetrofitServiceFactoryV1
        YApmActivityLifecycle.register(this.context)
        initOnCreate = true
        if (ApmCache.getBool(
                YApmConstants.KEY_AGREE_PRIVACY,
                false
            )
        ) {
            onAgreePrivacyCreate(application)
        }
    }

    @JvmStatic
    private fun onAgreePrivacyCreate(application: Application) {
        // Other processes get neither the enabled flag nor the lifecycle onCreate callbacks.
        val isMainProcess = ProcessUtil.isInMainProcess(application)
        if (isMainProcess) {
            enableYApm()
            YApm.onCreate(application)
        }
    }

    /**
     * 用户同意隐私政策走这里
     */
    @JvmStatic
    internal fun onAgreePrivacy() {
        onDispatchAgreePrivacy(context)
    }

    @JvmStatic
    private fun onDispatchAgreePrivacy(application: Application) {
        // Each feature initializer receives the same provider instance, in this fixed order.
        AnrInitializer.init(provider, application)
        NetInitializer.init(provider, application)
        PortraitInitializer.init(provider, application)
        YapmUserActionInitializer.init(provider, application)
        ManualTraceInitializer.init(provider, application)
        CrashInitializer.init(provider, application)
    }

    internal fun loadApmInitInfo() {
        CoroutineUtils.doBackground {
            try {
                // An exception here is printed and onLoadDateFinish is skipped, while a null
                // result still reaches it.
                apmInitInfo = dispatcherLoadApmInitInfo()
                YApm.onLoadDateFinish(apmInitInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    private suspend fun dispatcherLoadApmInitInfo(): ApmInitInfo? {
        // apply returns the response's data unchanged; only a non-null value is serialized and
        // cached under KEY_APM_INFO.
        return RetrofitServiceFactoryV1.apmService.getApmInitInfo()?.data.apply {
            this?.let {
                ApmCache.putStr(
                    YApmConstants.KEY_APM_INFO,
                    Gson().toJson(it)
                )
            }
        }
    }
}
