/*
 * Holds one SDK-internal LeloanSdkConfig and copies AppSetting fields into it. saveConfig must run
 * before transformToConfig, or the copy is silently skipped; config reads the stored instance,
 * which is null before any save.
 */
package com.ixdevo.module.leloan.v3

import com.ixdevo.module.leloan.v3.api.DefaultBizInfoProvider
import com.ixdevo.module.leloan.v3.config.LLEnv
import com.ixdevo.sensetime.tool.AppSetting
import com.ixdevo.sensetime.tool.YkEnvironment
import kotlin.jvm.JvmStatic
import unnamed.LeloanSdkConfig

/**
 * 类功能说明: LeloanSdk中的属性，在外部接口中不暴露，用于SDK内部
 *
 */
object InnerLeloanSdk {
    private var CONFIG: LeloanSdkConfig? = null

    @JvmStatic
    fun saveConfig(config: LeloanSdkConfig) {
        CONFIG = config
    }

    @JvmStatic
    val config : LeloanSdkConfig?
        get() = CONFIG

    @JvmStatic
    fun transformToConfig(appSetting: AppSetting) {
        // The saved object is changed in place, so anyone holding it sees the new values.
        val defConfig = CONFIG ?: return

        defConfig.appType = appSetting.appType
        defConfig.appVersion = appSetting.appVersion
        defConfig.facePlusAuth = appSetting.facePlusAuth
        defConfig.channelList = appSetting.channelList
        defConfig.sourceCode = appSetting.sourceCode
        // DEV and PRE map directly; every other environment falls back to PRO.
        defConfig.env = when (appSetting.stEnvironment) {
            YkEnvironment.DEV -> LLEnv.DEV
            YkEnvironment.PRE -> LLEnv.PRE
            else -> LLEnv.PRO
        }

        // Replaces any earlier provider with one built from merchant id, user name and session id.
        defConfig.bizInfoProvider = DefaultBizInfoProvider(appSetting.merchantId,appSetting.userName,appSetting.sessionId)
    }

}
