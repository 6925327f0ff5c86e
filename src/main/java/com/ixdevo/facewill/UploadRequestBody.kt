/*
 * Serializable payload carrying base64-encoded media for a serial number. Either field may be
 * null.
 */
package com.ixdevo.facewill

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UploadRequestBody(
        val seriNo: String?,
        val base64: String?
) : Serializable
