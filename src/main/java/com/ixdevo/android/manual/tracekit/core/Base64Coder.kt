package com.ixdevo.android.manual.tracekit.core

/**
 * Base64 (standard alphabet, padded, no line breaks) for the upload payload.
 */
object Base64Coder {
    fun encode(data: ByteArray): CharArray {
        return java.util.Base64.getEncoder().encodeToString(data).toCharArray()
    }
}
