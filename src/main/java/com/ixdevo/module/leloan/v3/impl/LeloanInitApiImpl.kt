/*
 * Initializes the loan module by channel id, by app type resolved through ChannelConfigCenter, or
 * by both. Each path saves a LeloanSdkConfig with the channel id before calling
 * LeloanIml.initLeloan.
 */
package com.ixdevo.module.leloan.v3.impl

import android.app.Application

import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.v3.ILeloanInitApi
import com.ixdevo.module.leloan.v3.InnerLeloanSdk
import com.ixdevo.module.leloan.v3.config.ChannelConfigCenter

import unnamed.LeloanSdkConfig

class LeloanInitApiImpl : ILeloanInitApi {

    override fun init(app: Application, appChannelId: String) {
        InnerLeloanSdk.saveConfig(LeloanSdkConfig(appChannelId))
        LeloanIml.initLeloan(app,appChannelId)
    }

    override fun init(app: Application, appType: Int) {
        val appChannelId = ChannelConfigCenter.getChannelByType(appType)
        init(app,appChannelId)
    }

    override fun init(app: Application, appType: Int, appChannelId: String) {
        // Registering first makes later lookups return this id. For example, after init(app,
        // 10031, "200"), a lookup of 10031 gives "200" instead of "103".
        ChannelConfigCenter.setAppTypeAndroidChannel(appType,appChannelId)
        InnerLeloanSdk.saveConfig(LeloanSdkConfig(appChannelId))
        LeloanIml.initLeloan(app,appChannelId)
    }
}
