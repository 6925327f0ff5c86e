/*
 * Builds org.json objects from property maps and appends an event object to the JSON array cached
 * under the store's data key.
 */
package com.ixdevo.android.manual.tracekit.core

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// ====== 扩展函数 ======

/** HashMap 转 JSONObject */
@Throws(JSONException::class)
fun HashMap<String?, Any?>.toJson(): JSONObject {
    val jsonObject = JSONObject()
    // putOpt skips entries whose key or value is null, so {"a" to 1, "b" to null} yields {"a":1}.
    this.forEach { (key, value) ->
        jsonObject.putOpt(key, value)
    }
    return jsonObject
}

/** 将事件 JSON append 到本地缓存 */
fun JSONObject.appendToCache(): AppendResult {
    var json = ManualTraceKitContext.storeApi.getString(ManualTraceKitContext.DATA_CACHE_KEY, null)
    val array: JSONArray = if (json.isNullOrEmpty()) {
        JSONArray()
    } else {
        try {
            JSONArray(json)
        } catch (e: Exception) {
            TraceLogger.e("appendToCache", "json缓存解析失败", e)
            JSONArray()
        }
    }
    // With two events already cached, the result has length 3; the store is only read here, never
    // written.
    array.put(this)
    json = array.toString()
    return AppendResult(data = json, length = array.length())
}
