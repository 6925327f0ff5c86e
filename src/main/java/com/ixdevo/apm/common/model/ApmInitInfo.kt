package com.ixdevo.apm.common.model

import androidx.annotation.Keep

/**
 * APM switch configuration.
 */
@Keep
data class ApmInitInfo(
    val network: Int = 2,
    val crash: Int = 2,
    val deviceId: String? = null,
    val anr: Int = 2,
    val h5CostTime: Int = 2,
    val memoryLeak: Int = 2,
    val launchTime: Int = 2,
    val userAction: Int = 2,
    val portrait: Int = 2,
    val anrDuration: Int = 0,
    val pageCostTime: Int = 0,
    val httpInterval: Int = 15,
    val networkUpload: Int = 2,
    val cusException: Int,
    val cusExceptionAuto: Int
)
