/*
 * Holds a custom exception's name, reason and stack text as plain strings.
 */
package com.ixdevo.apm.xcrash.model

import androidx.annotation.Keep

@Keep
data class CustomCrashContentReq(
    val exceptionName: String, val exceptionReason: String, val callStackSymbols: String
)
