/*
 * Kotlin-side shortcuts that delegate to FormatUtil. The nullable top-level overloads carry
 * @JvmName because their JVM signatures would otherwise equal those of the String and CharSequence
 * extensions.
 */
@file:JvmName("FormatUtilKt")

package com.ixdevo.util

/**
 * Android - 用于kotlin的扩展文件
 *
 * @Description: Android - 用于kotlin的扩展文件
 */

fun Long.fen2yuan() = FormatUtil.fen2Yuan(this)

fun String.fen2yuan() = FormatUtil.fen2Yuan(this)

fun CharSequence.yuan2fen() = FormatUtil.yuan2fen(this.toString())

fun fen2yuan(fen: Long?) = FormatUtil.fen2Yuan(fen)

@JvmName("fen2yuanOrZero")
fun fen2yuan(fen: String?) = FormatUtil.fen2Yuan(fen)

@JvmName("yuan2fenOrZero")
fun yuan2fen(yuan: CharSequence?) = FormatUtil.yuan2fen(yuan?.toString())
