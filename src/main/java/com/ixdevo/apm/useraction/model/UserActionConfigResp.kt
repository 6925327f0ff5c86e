/*
 * Holds one entry of the action config response: a file date and an upload value, both nullable
 * strings.
 */
package com.ixdevo.apm.useraction.model

import androidx.annotation.Keep

@Keep
data class UserActionConfigResp(
    val fileDate: String?,
    val userActionUpload: String?
)
