package com.ixdevo.module.leloan.v3

import android.app.Application

/**
 * Reached through LeloanSdk.initApi; only the three-argument init is not deprecated.
 */
interface ILeloanInitApi {

    /**
     * 功能说明: SDK的初始化方法, 必须在每次调用交互界面之前调用.
     *
     *
     * @param app             必须是有效的application
     * @param appChannelId 应用渠道id
     */
    @Deprecated(message = "在新app接入时, 存在appType和channelId的映射问题, 请调用: fun init(app: Application, appType: Int,  appChannelId: String)",
        ReplaceWith("init(app, appType, appChannelId)"))
    /**
     * Lacks appType; the deprecation note cites the appType and channelId mapping.
     */
    fun init(app: Application, appChannelId: String)

    /**
     * SDK的初始化方法
     *
     * @param app 必须是有效的application
     * @param appType 应用类型
     * @param appChannelId 应用渠道id
     */
    fun init(app: Application, appType: Int,  appChannelId: String)


    /**
     * 功能说明: SDK的初始化方法, 必须在每次调用交互界面之前调用.
     *
     *
     * @param app             必须是有效的application
     *
     * @param appType    应用类型
     */
    @Deprecated(message = "在新app接入时, 存在appType和channelId的映射问题, 请调用: fun init(app: Application, appType: Int,  appChannelId: String)",
        ReplaceWith("init(app, appType, appChannelId)"))
    /**
     * Lacks appChannelId; same replacement as the other deprecated overload.
     */
    fun init(app: Application,appType: Int)
}
