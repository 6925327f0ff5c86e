/*
 * Converts money between fen (integer hundredths) and yuan decimal strings using BigDecimal with
 * half-up rounding; null or unparsable input yields zero rather than an error.
 */
package com.ixdevo.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.jvm.JvmStatic
import kotlin.text.toBigDecimalOrNull
import kotlin.text.toLongOrNull

/**
 * Android - 格式化工具
 *
 * @Description: Android - 格式化工具
 */
object FormatUtil {
    // 分转元
    @JvmStatic
    fun fen2Yuan(fen: Long?, format: String = "0.00"): String {
        // Example: 12345 divided by 100 at scale 2 gives 123.45, formatted as "123.45"; null
        // formats as "0.00".
        val value = fen?.toBigDecimal()?.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)?.toDouble()
        return DecimalFormat(format).format(value ?: 0)
    }

    @JvmStatic
    fun fen2Yuan(fen: String?): String {
        return fen2Yuan(fen?.toLongOrNull())
    }

    @JvmStatic
    fun fen2YuanNotZeroWith(fen: String?, with: String): String {
        return "${fen2Yuan(fen)}$with"
    }

    @JvmStatic
    fun yuan2fen(yuan: String?): Long {
        // Example: " 1.005 " trims to 1.005, times 100 is 100.5, rounded half-up to 101;
        // longValueExact throws only when the result exceeds the Long range.
        return yuan?.trim()
            ?.toBigDecimalOrNull()?.multiply(BigDecimal(100))
            ?.setScale(0, RoundingMode.HALF_UP) // 四舍五入
            ?.longValueExact() ?: 0L
    }
}
