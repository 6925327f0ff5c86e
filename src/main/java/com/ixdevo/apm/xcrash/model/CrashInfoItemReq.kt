/*
 * One crash record to upload. cusException is @Transient, so Gson leaves it out of the JSON, while
 * the other fields are written.
 */
package com.ixdevo.apm.xcrash.model

import androidx.annotation.Keep

@Keep
data class CrashInfoItemReq(
    var productName: String,
    val addTime: String,
    val addDate: String,
    val errorId: String,
    var content: String,
    var userId: String?,
    @Transient val cusException: Int = 0,
)
