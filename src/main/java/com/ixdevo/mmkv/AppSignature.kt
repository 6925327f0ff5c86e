/*
 * Computes an MD5 hex digest of the app's first signing certificate and caches it in a volatile
 * field, so getSignature returns the default until init has run. On API 28 and later it reads the
 * signing info, taking current signers when there are several and the certificate history
 * otherwise; older releases read the legacy signatures array.
 */
package com.ixdevo.mmkv

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

object AppSignature {

    @Volatile
    private var signature: String? = null

    @SuppressLint("PackageManagerGetSignatures")
    @Throws(PackageManager.NameNotFoundException::class)
    fun init(context: Context) {
        // Skips the package query once a non-empty digest is stored.
        if ((signature == null || signature.isNullOrEmpty()) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                signature = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )?.run { signingInfo }?.run {
                    if (hasMultipleSigners()) {
                        apkContentsSigners
                    } else {
                        signingCertificateHistory
                    }
                }?.firstOrNull()?.toByteArray()?.let { md5(it) }
            } else {
                signature = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )?.signatures?.firstOrNull()?.toByteArray()?.let { md5(it) }
            }
        }
    }

    /**
     * Also returns defaultValue when init found no certificate or hashing failed.
     */
    fun getSignature(defaultValue: String): String = signature ?: defaultValue

    //hash by MD5
    private fun md5(byteArray: ByteArray): String? {
        var result: MutableList<String?>
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(byteArray)
            val digest = messageDigest.digest()
            // Adding 0x100 keeps a leading zero: byte 0x0A gives 266, "10a", then "0a"; byte -1
            // gives 511, "1ff", then "ff".
            val hex = digest.map {
                ((it.toInt() and 0xff) + 0x100).toString(16).substring(1)
            }
            result = hex.toMutableList()
            val stringBuilder = StringBuilder()
            result.forEach {
                stringBuilder.append(it)
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null here leaves the signature unset.
        return null
    }
}
