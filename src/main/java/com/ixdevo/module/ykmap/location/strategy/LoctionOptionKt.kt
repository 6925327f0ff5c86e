@file:JvmName("LoctionOptionKt")

package com.ixdevo.module.ykmap.location.strategy

/**
 * 扫描时间间隔的阙值
 */

const val SCAN_INTERVAL_THRESHOLD: Long = 1000L

/**
 * 全局的默认扫描时间间隔
 */
const val DEFAULT_SCAN_INTERVAL: Long = 5000
