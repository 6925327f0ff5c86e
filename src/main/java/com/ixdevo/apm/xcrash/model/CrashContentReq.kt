/*
 * Holds a crash's name, reason and stack text; @Keep keeps it from being stripped or renamed.
 */
package com.ixdevo.apm.xcrash.model

import androidx.annotation.Keep

@Keep
data class CrashContentReq(
    val crashName: String,
    val crashReason: String,
    val callStackSymbols: String
)
