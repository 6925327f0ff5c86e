/*
 * Implements ILeloanApi by forwarding to LeloanWebViewActivity and LeloanIml. A page launch takes
 * either a bare address or a full LeLoanConfig. An upload first converts a LeloanAppSetting into
 * the AppSetting that LeloanIml takes. The two app-kind checks are passed through unchanged.
 */
package com.ixdevo.module.leloan.v3.impl

import android.content.Context

import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.module.leloan.ui.LeloanWebViewActivity
import com.ixdevo.module.leloan.v3.ILeloanApi
import com.ixdevo.module.leloan.v3.config.LeloanAppSetting
import com.ixdevo.module.leloan.v3.config.LocationType
import com.ixdevo.sensetime.tool.AppSetting

class LeloanApiImpl : ILeloanApi {

    override fun start(context: Context, url: String) {
        // A fresh config with only baseUrl set; every other field keeps its LeLoanConfig default.
        val config = LeLoanConfig()
        config.baseUrl = url
        LeloanWebViewActivity.start(context, config)
    }

    override fun start(context: Context, req: LeLoanConfig) {
        LeloanWebViewActivity.start(context, req)
    }

    /**
     * Copies nine fields one by one onto an AppSetting builder; any new LeloanAppSetting field is
     * dropped until it is added here.
     */
    private fun toAppSetting(leloanSetting: LeloanAppSetting): AppSetting {
        return AppSetting.Builder()
            .setAppType(leloanSetting.appType)
            .setAppVersion(leloanSetting.appVersion)
            .setDebug(leloanSetting.isDebug)
            .setEnvironment(leloanSetting.environment)
            .setChannelList(leloanSetting.channelList)
            .setMerchantId(leloanSetting.merchantId)
            .setSessionId(leloanSetting.sessionId)
            .setSourceCode(leloanSetting.sourceCode)
            .setUserName(leloanSetting.userName)
            .build()
    }

    override fun uploadLeloanInfo(context: Context, appSetting: LeloanAppSetting) {
        // The flag is true only when locationType is GAO_DE; any other value passes false.
        LeloanIml.uploadLeloanInfo(context,toAppSetting(appSetting),appSetting.locationType == LocationType.GAO_DE)
    }

    override fun isKuaiZhiFu(): Boolean {
        return LeloanIml.isKuaiZhiFu()
    }

    override fun isHsyMerchantApp(): Boolean {
        return LeloanIml.isHsyMerchantApp()
    }
}
