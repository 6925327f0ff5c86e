package com.ixdevo.apm.network.model

import androidx.annotation.Keep

/**
 * 接口上报请求体
 */
@Keep
data class NetInfoListReq(
    val list: List<NetInfoReq>,
)
