/*
 * Computes SHA-family digests of UTF-8 text as lowercase hex strings, uppercased on request. It
 * also builds key=value query strings and checks whether a timestamp is recent. Each public getSHA
 * method only picks an algorithm name and passes it to getSha, which hashes the bytes and hands
 * the digest to byteArrayToHexString.
 */
package com.ixdevo.android.updateplugin.base.util

import com.tencent.matrix.trace.core.AppMethodBeat
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * SHA算法
 */

object YKShaUtil {
    private const val SHA_1 = "SHA-1"
    private const val SHA_224 = "SHA-224"
    private const val SHA_256 = "SHA-256"
    private const val SHA_384 = "SHA-384"
    private const val SHA_512 = "SHA-512"

    /**
     * SHA-1签名, 签名结果是固定40个字符长度的字符串
     *
     * @param plainText 要签名的明文字符串
     * @param uppercase 签名结果是否大写.true-结果是大写;false-结果是小写
     */
    fun getSHA1(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(125144)
        val sha = getSha(plainText, SHA_1, uppercase)
        AppMethodBeat.o(125144)
        return sha
    }

    /**
     * SHA-224签名, 签名结果是固定56个字符长度的字符串
     *
     * @param plainText 要签名的明文字符串
     * @param uppercase 签名结果是否大写.true-结果是大写;false-结果是小写
     */
    fun getSHA224(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(125147)
        val sha = getSha(plainText, SHA_224, uppercase)
        AppMethodBeat.o(125147)
        return sha
    }

    /**
     * SHA-256签名, 签名结果是固定64个字符长度的字符串
     *
     * @param plainText 要签名的明文字符串
     * @param uppercase 签名结果是否大写.true-结果是大写;false-结果是小写
     */
    fun getSHA256(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(125148)
        val sha = getSha(plainText, SHA_256, uppercase)
        AppMethodBeat.o(125148)
        return sha
    }

    /**
     * SHA-384签名, 签名结果是固定96个字符长度的字符串
     *
     * @param plainText 要签名的明文字符串
     * @param uppercase 签名结果是否大写.true-结果是大写;false-结果是小写
     */
    fun getSHA384(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(125149)
        val sha = getSha(plainText, SHA_384, uppercase)
        AppMethodBeat.o(125149)
        return sha
    }

    /**
     * SHA-512签名, 签名结果是固定128个字符长度的字符串
     *
     * @param plainText 要签名的明文字符串
     * @param uppercase 签名结果是否大写.true-结果是大写;false-结果是小写
     */
    fun getSHA512(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(125151)
        val sha = getSha(plainText, SHA_512, uppercase)
        AppMethodBeat.o(125151)
        return sha
    }

    private fun getSha(plainText: String, algorithm: String, uppercase: Boolean): String {
        AppMethodBeat.i(125157)
        // Hashing the UTF-8 bytes keeps the digest independent of the platform default charset.
        val textBytes = plainText.toByteArray(StandardCharsets.UTF_8)

        val sha = try {
            val md = MessageDigest.getInstance(algorithm)
            md.update(textBytes)
            md
        } catch (e: NoSuchAlgorithmException) {
            // The checked algorithm error is rethrown as unchecked, and the trace exit call runs
            // first so the entry mark is also closed on this path.
            val error = RuntimeException("SHA签名过程中出现错误,算法异常")
            AppMethodBeat.o(125157)
            throw error
        }

        // digest() completes the hash; each byte becomes two hex characters, so the 32 bytes of
        // SHA-256 give 64 characters.
        var hexString = byteArrayToHexString(sha.digest())

        if (uppercase) {
            hexString = hexString.uppercase(Locale.getDefault())
        }
        AppMethodBeat.o(125157)
        return hexString
    }

    private val hexDigits = charArrayOf(
        '0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f')

    private fun byteArrayToHexString(bytes: ByteArray): String {
        AppMethodBeat.i(125160)
        val sb = StringBuilder()

        for (eByte in bytes) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 gives ff instead of
            // ffffffff; values below 16 give a single digit, so a zero is prepended and 10 becomes
            // 0a.
            val hex = Integer.toHexString((eByte.toInt()) and 0xFF)

            if (hex.length == 1) {
                sb.append("0")
            }
            sb.append(hex)
        }
        val result = sb.toString()
        AppMethodBeat.o(125160)
        return result
    }

    fun sortStringMap(map: Map<String, String>): String {
        AppMethodBeat.i(125164)
        val sb = StringBuilder()
        // Appends each entry as &key=value in the map's own iteration order, without escaping, so
        // {a=1, b=2} gives a=1&b=2 after trimming.
        for ((key, value) in map) {
            sb.append("&").append(key).append("=").append(value)
        }
        var baseMake = sb.toString()
        // Removes the leading & added before the first pair; an empty map yields an empty string.
        if (baseMake.length > 1) {
            baseMake = baseMake.substring(1)
        }
        AppMethodBeat.o(125164)
        return baseMake
    }

    fun timestampInMinutes(timestamp: Long, minutes: Long): Boolean {
        AppMethodBeat.i(125167)
        // True when at most the given minutes have passed since the epoch-millisecond timestamp,
        // so 5 minutes allows 300000 ms; a future timestamp gives a negative difference and passes
        // for any non-negative minutes.
        val ret = System.currentTimeMillis() - timestamp <= (minutes * 60 * 1000)
        AppMethodBeat.o(125167)
        return ret
    }
}
