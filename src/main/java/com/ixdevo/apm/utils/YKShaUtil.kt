/*
 * Computes SHA-family digests of UTF-8 text as lowercase hex, uppercased when asked. It also joins
 * a map into key=value pairs and checks whether a timestamp lies within a window of minutes. Each
 * public getSHA method passes its algorithm name to getSha, which digests the bytes and hands them
 * to byteArrayToHexString. Every method wraps its work in an AppMethodBeat.i/o pair with its own
 * id.
 */
package com.ixdevo.apm.utils

import com.tencent.matrix.trace.core.AppMethodBeat
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * SHA通用工具类
 */
object YKShaUtil {
    /**
     * These standard algorithm names are passed unchanged to MessageDigest.getInstance by getSha.
     */
    private const val SHA_1 = "SHA-1"
    private const val SHA_224 = "SHA-224"
    private const val SHA_256 = "SHA-256"
    private const val SHA_384 = "SHA-384"
    private const val SHA_512 = "SHA-512"

    /**
     * 对字符串进行sha1签名
     * @param plainText 需要加密的文本
     * @param uppercase 是否大写
     */
    fun getSHA1(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(40747)
        val sha = getSha(plainText, SHA_1, uppercase)
        AppMethodBeat.o(40747)
        return sha
    }

    /**
     * 对字符串进行sha224签名
     * @param plainText 需要加密的文本
     * @param uppercase 是否大写
     */
    fun getSHA224(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(40749)
        val sha = getSha(plainText, SHA_224, uppercase)
        AppMethodBeat.o(40749)
        return sha
    }

    /**
     * 对字符串进行sha256签名
     * @param plainText 需要加密的文本
     * @param uppercase 是否大写
     */
    fun getSHA256(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(40751)
        val sha = getSha(plainText, SHA_256, uppercase)
        AppMethodBeat.o(40751)
        return sha
    }

    /**
     * 对字符串进行sha384签名
     * @param plainText 需要加密的文本
     * @param uppercase 是否大写
     */
    fun getSHA384(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(40754)
        val sha = getSha(plainText, SHA_384, uppercase)
        AppMethodBeat.o(40754)
        return sha
    }
    /**
     * 对字符串进行sha512签名
     * @param plainText 需要加密的文本
     * @param uppercase 是否大写
     */
    fun getSHA512(plainText: String, uppercase: Boolean): String {
        AppMethodBeat.i(40757)
        val sha = getSha(plainText, SHA_512, uppercase)
        AppMethodBeat.o(40757)
        return sha
    }

    /**
     * 按指定算法计算摘要并转为十六进制字符串，算法不存在时抛出异常
     */
    private fun getSha(plainText: String, algorithm: String, uppercase: Boolean): String {
        AppMethodBeat.i(40763)
        // Encoding as UTF-8 makes the digest independent of the device's default charset.
        val data = plainText.toByteArray(StandardCharsets.UTF_8)
        val messageDigest: MessageDigest?
        try {
            // An unknown algorithm becomes an unchecked RuntimeException. AppMethodBeat.o is
            // called first, so the trace pair stays balanced on this path too; the original
            // exception is not attached as the cause.
            messageDigest = MessageDigest.getInstance(algorithm)
            messageDigest.update(data)
        } catch (e: NoSuchAlgorithmException) {
            AppMethodBeat.o(40763)
            throw  RuntimeException("SHA签名过程中出现错误,算法异常")
        }
        val digest = messageDigest.digest()
        val hex = byteArrayToHexString(digest)
        AppMethodBeat.o(40763)
        // Hex holds two characters per digest byte, so SHA-1's 20 bytes give 40 characters and
        // SHA-256's 32 bytes give 64; uppercasing only changes the letters a-f.
        return if (uppercase) hex.uppercase(Locale.getDefault()) else hex
    }

    /**
     * byteArray to HexString
     */
    private fun byteArrayToHexString(bytes: ByteArray): String {
        AppMethodBeat.i(40765)
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xff maps the signed byte to 0..255, so byte -1 prints as ff rather
            // than ffffffff. A single digit gets a leading 0 (10 becomes 0a), so every byte yields
            // exactly two characters.
            val s = Integer.toHexString(0xff and b.toInt())
            if (s.length == 1) sb.append("0")
            sb.append(s)
        }
        val result = sb.toString()
        AppMethodBeat.o(40765)
        return result
    }

    /**
     * 将Map中的数据一key=value的形式拼接 且每个key都以&+key的形式继续拼接
     * 例如：a=ja&b=k&c=d
     * @param map 需要拼接的map
     */
    fun sortStringMap(map: Map<String, String>): String {
        AppMethodBeat.i(40770)
        val result = StringBuilder()
        // Pairs follow the map's own iteration order, and keys and values are inserted as they
        // are. For example, a map iterating a->ja then b->k first builds &a=ja&b=k.
        for ((key, value) in map) {
            result.append("&$key=$value")
        }
        var resultStr = result.toString()
        // This drops the leading & added before the first pair; an empty map yields an empty
        // string.
        if (resultStr.length > 1) {
            resultStr = resultStr.substring(1)
        }
        AppMethodBeat.o(40770)
        return resultStr
    }

    /**
     * @param timestamp 时间戳
     * @param minutes 时差（分钟）
     */
    fun timestampInMinutes(timestamp: Long, minutes: Long): Boolean {
        AppMethodBeat.i(40773)
        // Elapsed time is in milliseconds, and minutes=5 allows up to 300000 ms. A timestamp in
        // the future gives a negative elapsed value and so returns true.
        val elapsed: Long = System.currentTimeMillis() - timestamp
        AppMethodBeat.o(40773)
        return elapsed <= minutes * 60 * 1000
    }

    private val hexDigits =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
