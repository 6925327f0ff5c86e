package com.ixdevo.unionpayment

import android.app.Application
import coil.Coil
import coil.ImageLoaderFactory
import com.ixdevo.android.updateplugin.base.MarketUpdateConfig
import com.ixdevo.android.updateplugin.base.YkMarketUpdate
import com.ixdevo.apm.initYApm
import com.ixdevo.apm.manualtrace.manualEventTraceUrlRepository
import com.ixdevo.apm.service.RetrofitServiceFactoryV1
import com.ixdevo.unionpayment.ext.buildImageLoader
import com.ixdevo.unionpayment.ext.initKoin
import com.ixdevo.unionpayment.merchant.BuildConfig
import com.ixdevo.unionpayment.merchant.di.allModules
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.main.biz.lejie.LejieHelper
import com.ixdevo.unionpayment.merchant.push.PushRegister
import com.ixdevo.cache.UserCache
import io.dcloud.uniplugin.UniSdk

/**
 * One-time set-up after the user agreed to the privacy policy (WelcomeActivity.init). Koin can be
 * started only once per process, so later calls do nothing.
 */
object AppInitializer {

    private var hasInit = false

    @JvmStatic
    fun initialize(application: Application) {
        if (hasInit) {
            return
        }
        hasInit = true
        application.initKoin(allModules)
        // Needed before UpgradeHelperV1.checkVersion starts a check.
        YkMarketUpdate.initBaseUpdateConfig(
            application,
            MarketUpdateConfig.Builder()
                .setIsDebug(BuildConfig.DEBUG)
                .setAppId("YOUR_UPDATE_APP_ID")
                .setAppName(BuildConfig.APK_DOWNLOAD_NAME)
                .create()
        )
        initYApm {
            userIdRepository { Repository.getInstance().getMerchantId() ?: "" }
            // Custom events (ManualTraceKit) go to the APM host's user-statistics upload.
            manualEventTraceUrlRepository(RetrofitServiceFactoryV1.getHost() + "userAnalytics/upload")
        }
        // UserCache keeps each account's data apart, keyed as the saved accounts are; none before login.
        UserCache.setUserUuidGetter {
            Repository.getInstance().run { merchantId?.let { LoginAccountManager.getUserKey(userName, it) } }
        }
        PushRegister.initPush(application)
        LejieHelper.init(application)
        // The mini-program module: app type and version for its package server, then the version check and downloads.
        UniSdk.init(application, Constants.APP_TYPE_ANDROID_LEPOS.toString(), BuildConfig.VERSION_NAME, true, null)
        application.registerActivityLifecycleCallbacks(YKActivityLifecycle)
        // Coil.imageLoader(context), used by loadImage, builds the loader on first use.
        Coil.setImageLoader(ImageLoaderFactory { application.buildImageLoader() })
    }
}
