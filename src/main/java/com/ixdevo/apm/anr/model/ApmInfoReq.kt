package com.ixdevo.apm.anr.model

import androidx.annotation.Keep

@Keep
data class ApmInfoReq(
    val anrBrief: String,
    val anrTime: String,
    val appId: String,
    val appVersion: String,
    val buildVersion: String,
    val bundleId: String,
    val content: String,
    val deviceModel: String,
    val duration: String,
    val errorId: String,
    val fileDate: String,
    val platform: Int,
    val systemName: String,
    val systemVersion: String,
    val uuid: String
)
