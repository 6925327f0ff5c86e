/*
 * Holds the version-check reply: status code, message, and the online package version.
 */
package com.ixdevo.android.updateplugin.vivo

data class VivoResponseBody(
    val code: Int,
    val msg: String,
    val data: Data
) {
    data class Data(
        val packageName: String,
        val versionName: String,
        val versionCode: Long
    )
}
