/*
 * No-op IManualTraceApi whose methods accept any arguments, including nulls, and discard them
 * without touching shared context or queuing jobs.
 */
package com.ixdevo.android.manual.tracekit.core

/**
 * 空实现（未初始化时由 ManualTraceKit.getApi() 返回）。
 * 所有方法为空方法。
 *
 */
class ManualTraceApiEmpty : IManualTraceApi {
    /**
     * Calls made through this instance are dropped, not buffered for later.
     */
    override fun loginWithUserId(userId: String?) {}
    override fun track(event: String?, properties: HashMap<String?, Any?>?) {}
    override fun setProfile(userProperties: HashMap<String?, Any?>?) {}
    override fun setCommonProperties(commonProperties: HashMap<String?, Any?>?) {}
    override fun setProfileOnce(userProperties: HashMap<String?, Any?>?) {}
    override fun setItem(itemType: String?, itemId: String?, properties: HashMap<String?, Any?>?) {}
    override fun deleteItem(itemType: String?, itemId: String?) {}
}
