package com.ixdevo.android.manual.tracekit.core

import org.json.JSONException

/**
 * 手工埋点 API 接口。
 *
 * 未初始化时 ManualTraceKit.getApi() 返回 ManualTraceApiEmpty（空实现）；
 * 初始化后返回 ManualTraceApiImpl（实际实现）。
 */
interface IManualTraceApi {
    /**
     * 用户登录或初始化设置唯一标识。
     * @param userId 用户登录或初始化的唯一标识
     */
    fun loginWithUserId(userId: String?)

    /**
     * 追踪自定义事件。
     * @param event 自定义事件名称
     * @param properties 自定义事件附加属性
     */
    fun track(event: String?, properties: HashMap<String?, Any?>?)

    /**
     * 设置用户信息。
     * @param userProperties 用户信息
     */
    fun setProfile( userProperties: HashMap<String?, Any?>?)

    /**
     * 设置公共属性。
     * @param commonProperties 公共属性
     */
    @Throws(JSONException::class)
    fun setCommonProperties(commonProperties: HashMap<String?, Any?>?)

    /**
     * 设置用户信息（仅执行一次）。
     * @param userProperties 用户信息
     */
    fun setProfileOnce(userProperties: HashMap<String?, Any?>?)

    /**
     * 设置条目。
     * @param itemType 条目类型
     * @param itemId 条目id
     * @param properties 条目属性
     */
    fun setItem(itemType: String?, itemId: String?, properties: HashMap<String?, Any?>?)

    /**
     * 删除条目。
     * @param itemType 条目类型
     * @param itemId 条目id
     */
    fun deleteItem(itemType: String?, itemId: String?)
}
