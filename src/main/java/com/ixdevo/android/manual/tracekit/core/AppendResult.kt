package com.ixdevo.android.manual.tracekit.core

/**
 * JSON 缓存 append 操作的返回值。
 *
 * 封装 append 后的 JSON 字符串和当前缓存条数。
 *
 */
class AppendResult(
    /** 缓存中所有事件的 JSON 数组字符串 */
    val data: String,
    /** 当前缓存事件条数（= data 中 JSONObject 数量） */
    val length: Int
)
