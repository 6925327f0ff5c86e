/*
 * Turns a Matrix Issue into an ApmInfoReq upload record, but only when its stack passes
 * checkAnrStack. toApmInfoReq reads time, stack, cost and stackKey from the issue content. It
 * fills the device and app fields from Build, AppUtils and ProviderManager. It returns null for a
 * blank stack, a rejected stack or any exception thrown while building the record.
 */
package com.ixdevo.apm.anr.model

import androidx.annotation.Keep
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.tencent.matrix.report.Issue
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.common.toFullDate
import com.ixdevo.apm.common.toSimpleDate
import java.util.UUID

/**
 * toApmInfoReq builds this record by position, so reordering these fields would silently move
 * values into the wrong properties.
 */
@Keep
data class ApmInfoReq(
    val anrBrief: String,
    val anrTime: String,
    val appId: String,
    val appVersion: String,
    val buildVersion: String,
    val bundleId: String,
    val content: String,
    val deviceModel: String,
    val duration: String,
    val errorId: String,
    val fileDate: String,
    val platform: Int,
    val systemName: String,
    val systemVersion: String,
    val uuid: String
)

/**
 * Read once, when this file's top-level state is first initialized.
 */
private val packageName: String = AppUtils.getAppPackageName()

fun Issue.toApmInfoReq(): ApmInfoReq? {
    AppMethodBeat.i(90724)
    try {
        val time = content.optLong("time")
        val stack = content.optString("stack")
        val cost = content.optString("cost")
        if (stack.isNullOrBlank()) {
            AppMethodBeat.o(90724)
            return null
        }

        if (checkAnrStack(stack ?: ""))
            // The errorId field joins the version code and stackKey with no separator, so version
            // code 12 with key "ab" gives "12ab". The uuid has its hyphens removed, leaving 32 hex
            // characters.
            return ApmInfoReq(
                "anr cost :${cost}ms",
                time.toFullDate(),
                ProviderManager.appId ?: "",
                AppUtils.getAppVersionName(),
                "1",
                packageName,
                stack, Build.MODEL,
                cost,
                "${AppUtils.getAppVersionCode()}${content.optString("stackKey")}",
                time.toSimpleDate(),
                1,
                "Android",
                Build.VERSION.SDK_INT.toString(),
                UUID.randomUUID().toString().filterNot { it == '-' }).apply {
            // apply is used here only so the record can be returned right after the matching
            // AppMethodBeat.o call.
            AppMethodBeat.o(90724)
        }
        else {
            AppMethodBeat.o(90724)
            return null
        }
    } catch (e: Exception) {
        // Any exception during extraction or construction drops the issue by returning null.
        e.printStackTrace()
        AppMethodBeat.o(90724)
        return null
    }
}

private fun checkAnrStack(stack: String): Boolean {
    AppMethodBeat.i(90734)
    // The first line is skipped as a header, and blank lines are ignored.
    stack.split("\n").asSequence().drop(1).filter { it.isNotBlank() }.forEach {
        // The fourth comma-separated field of a stack line must lie within 100..10000 for the ANR to be reported
        val anr = kotlin.runCatching { it.split(",")[3].toInt() }.getOrNull() ?: run {
            // The first line whose fourth field is missing or not an integer rejects the whole
            // stack, even if a later line would pass. For example, "a,b" returns false, "a,b,c,50"
            // moves on, and "a,b,c,250" returns true.
            AppMethodBeat.o(90734)
            return false
        }
        if (anr in 100..10000) {
            AppMethodBeat.o(90734)
            return true
        }
    }
    AppMethodBeat.o(90734)
    // Reached when no line has a value in range, including a stack that holds only its header
    // line.
    return false
}
