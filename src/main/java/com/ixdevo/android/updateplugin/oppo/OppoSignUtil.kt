/*
 * Builds the oka and sign values for the version-check request. getOkaSecretSign picks a
 * credential pair by looking the package name up in fixed groups, and getSign hashes that pair
 * with the shared timestamp t and the request path.
 */
package com.ixdevo.android.updateplugin.oppo

import com.blankj.utilcode.util.AppUtils
import com.ixdevo.android.updateplugin.base.util.MD5Util

object OppoSignUtil {
    /**
     * Set once, when the object is first used, so every signature in the process shares this
     * timestamp; the request's t header needs this exact value.
     */
    val t: String = System.currentTimeMillis().toString()
    /**
     * Packages in the first group share one pair, those in the second share another, and any other
     * name falls to the third branch.
     */
    fun getOkaSecretSign(packageName: String): SignObject {
        return when (packageName) {
            "com.ixdevo.android.leyifu", "com.ixdevo.shouyintongagent", "com.ixdevo.unionpayment.merchant", "com.ixdevo.shouyintongmerchant", "com.ixdevo.goodbusiness.manager", "com.ixdevo.lerongbei", "com.hhbpay.lepay", "com.ixdevo.wlepay", "com.lytappall", "com.ixdevo.joint", "com.ixdevo.lob.lepay", "com.ixdevo.goodbusiness", "com.ixdevo.android.shoufubei", "com.jht.lecash", "com.jht.leepay" -> {
                val oka = "YOUR_OPPO_OKA_1"
                val secret = "YOUR_OPPO_SECRET_1"
                SignObject(oka, getSign(oka, secret))
            }
            "com.ixdevo.mach.android.shuabao", "com.ixdevo.mach.android.openpos", "com.ixdevo.yeasales", "com.ixdevo.leshangpay" -> {
                val oka = "YOUR_OPPO_OKA_2"
                val secret = "YOUR_OPPO_SECRET_2"
                SignObject(oka, getSign(oka, secret))
            }
            else -> {
                val oka = ""
                val secret = ""
                SignObject(oka, getSign(oka, secret))
            }
        }
    }

    // Lowercase MD5 of oka + secret + timestamp + request path, with that string's length appended
    private fun getSign(oka: String, secret: String): String {
        // The path is built from the running app's package name, not from the packageName passed
        // to getOkaSecretSign.
        val method = "/resopen/app/version/" + AppUtils.getAppPackageName()
        val s = oka + secret + t + method
        // The length is appended as decimal digits, e.g. a 57-character s is hashed as s followed
        // by "57".
        return MD5Util.MD5Lower(s + s.length)
    }

    data class SignObject(val oka: String, val sign: String)
}
