/*
 * Serializable photo-upload payload keyed by a serial number. Either field may be null.
 */
package com.ixdevo.facewill

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UploadPhotoRequestBody(
        val seriNo: String?,
        val photo: String?
) : Serializable
