/*
 * Holds one request record with timing and traffic; NetInfoListReq batches these.
 */
package com.ixdevo.apm.network.model

import androidx.annotation.Keep

/**
 * 网络接口记录体
 */
@Keep
data class NetInfoReq(
    /**请求路由*/
    val httpPath: String,
    /**HTTP状态码*/
    val httpCode: Int,
    /**接口域名*/
    val httpDomain: String,
    /**花费时间*/
    val duration: String,
    /**请求方式*/
    val httpMethod: String,
    /**创建时间*/
    val addTime: String,
    /**网络流量*/
    val networkTraffic: String,
) {
    fun getHttpSuccessUserActionStr(): String {
        // Gives only method, path, status and duration, e.g. "[POST][/login][200][35]".
        return "[${this.httpMethod}]" +
                "[${this.httpPath}]" +
                "[${this.httpCode}]" +
                "[${this.duration}]"
    }
}
