/*
 * Adds an extension that turns any value into JSON text through GsonUtils; Java calls it on
 * CrashUtilsKt.
 */
@file:JvmName("CrashUtilsKt")

package com.ixdevo.apm.xcrash

import com.blankj.utilcode.util.GsonUtils
import com.tencent.matrix.trace.core.AppMethodBeat

fun <T> T.toJsonString(): String {
    AppMethodBeat.i(19359)
    val toJsonString = GsonUtils.toJson(this)
    AppMethodBeat.o(19359)
    return toJsonString
}
