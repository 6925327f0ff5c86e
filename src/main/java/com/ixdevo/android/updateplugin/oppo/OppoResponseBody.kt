/*
 * Parsed version-check reply: status, message, and the package's full and beta version codes.
 */
package com.ixdevo.android.updateplugin.oppo

data class OppoResponseBody(val status: String, val message: String, val result: Result) {
    data class Result(val pkg: String, val fullVersionCode: Long, val betaVersionCode: Long)
}
