/*
 * Wraps a batch of crash records in one list field for a request body.
 */
package com.ixdevo.apm.xcrash.model

import androidx.annotation.Keep

@Keep
data class CrashInfoReq(val list: List<CrashInfoItemReq>)
