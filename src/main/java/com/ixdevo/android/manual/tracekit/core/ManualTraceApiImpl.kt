/*
 * Implements the tracking API by queuing one TraceJobManager job per event-producing call. Each
 * job builds an upload record through ManualTraceKitContext and passes the resulting AppendResult
 * to flushCheck. Null event names and user IDs become empty strings. setCommonProperties runs
 * wholly on the caller's thread and only replaces the shared common properties.
 */
package com.ixdevo.android.manual.tracekit.core

import org.json.JSONException

/**
 * 手工埋点 API 实际实现。
 *
 * 事件在 TraceJobManager 中生成上报数据，并统一交给 flushCheck() 处理。
 *
 */
class ManualTraceApiImpl : IManualTraceApi {

    override fun loginWithUserId(userId: String?) {
        // A null ID is stored as an empty string, and it is assigned on the caller's thread before
        // the signup job is queued.
        ManualTraceKitContext.loginId = userId ?: ""

        TraceJobManager.submit {
            val appendResult = ManualTraceKitContext.generateUploadDataWithEvent("track_signup", "\$SignUp")
            ManualTraceKitContext.flushCheck(appendResult)
        }
    }

    override fun track(event: String?, properties: HashMap<String?, Any?>?) {
        TraceJobManager.submit {
            val appendResult = ManualTraceKitContext.generateUploadDataWithEvent("track", event ?: "", properties)
            ManualTraceKitContext.flushCheck(appendResult)
        }
    }

    override fun setProfile(userProperties: HashMap<String?, Any?>?) {
        TraceJobManager.submit {
            val appendResult = ManualTraceKitContext.generateUploadDataWithEvent("profile_set", "track", userProperties)
            ManualTraceKitContext.flushCheck(appendResult)
        }
    }

    @Throws(JSONException::class)
    override fun setCommonProperties(commonProperties: HashMap<String?, Any?>?) {
        // A null map clears the common properties; a JSONException thrown by toJson reaches the
        // caller.
        ManualTraceKitContext.commonProperties = commonProperties?.toJson()
    }

    override fun setProfileOnce(userProperties: HashMap<String?, Any?>?) {
        // 以 "setProfileOnce" 为标识，只执行一次
        ManualTraceKitContext.runOnce("setProfileOnce") {
            // The guarded lambda delegates to setProfile, which queues its own job asynchronously.
            setProfile(userProperties)
        }
    }

    override fun setItem(itemType: String?, itemId: String?, properties: HashMap<String?, Any?>?) {
        TraceJobManager.submit {
            // Item calls use the event-info variant, passing item_type and item_id as a separate
            // map; null type or ID values are passed through unchanged.
            val appendResult = ManualTraceKitContext.generateUploadDataWithEventInfo("item_set", hashMapOf<String?, Any?>("item_type" to itemType, "item_id" to itemId), properties)
            ManualTraceKitContext.flushCheck(appendResult)
        }
    }

    override fun deleteItem(itemType: String?, itemId: String?) {
        TraceJobManager.submit {
            val appendResult = ManualTraceKitContext.generateUploadDataWithEventInfo("item_delete", hashMapOf<String?, Any?>("item_type" to itemType, "item_id" to itemId), null)
            ManualTraceKitContext.flushCheck(appendResult)
        }
    }
}
