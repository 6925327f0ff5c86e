/*
 * Serializable result of an upload, holding the two address strings returned by the server.
 */
package com.ixdevo.facewill

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UploadBean(
        val href: String,
        val url: String
) : Serializable
