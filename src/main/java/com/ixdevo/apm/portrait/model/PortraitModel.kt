/*
 * Request body for one event; eventTime holds epoch milliseconds as text.
 */
package com.ixdevo.apm.portrait.model

import androidx.annotation.Keep

@Keep
data class PortraitModel(
    val eventId: String,
    val code: Int?,
    val message: String?,
    val remark: String?,
    val eventTime: String?,
)
