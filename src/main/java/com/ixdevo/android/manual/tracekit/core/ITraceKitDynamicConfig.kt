/*
 * Contract for supplying a user ID and an upload URL, both as non-null strings.
 */
package com.ixdevo.android.manual.tracekit.core

/**
 * 动态配置接口：提供用户 ID 与上报地址。
 */
interface ITraceKitDynamicConfig {
    fun getUserId(): String
    fun getUploadUrl(): String
}
