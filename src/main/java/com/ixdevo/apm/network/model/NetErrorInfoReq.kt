/*
 * Holds one failed-request record (HTTP and business codes, timing, method, network state and
 * error message) and builds a bracketed one-line summary of it.
 */
package com.ixdevo.apm.network.model

import androidx.annotation.Keep

/**
 * 接口错误日志
 */
@Keep
data class NetErrorInfoReq(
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
    /**业务返回码*/
    val businessCode: Int,
    /**业务返回错误消息*/
    val message: String?,
    /**网络情况*/
    val networkStatus: String?,
    /**网络速度*/
    val networkSpeed: String?,
    /**vpn状态*/
    val vpnStatus: Int?,
) {
    fun getHttpSuccessUserActionStr(): String {
        // Domain and addTime are left out, and nulls print as "null": GET, /a, 200, 500, "120"
        // with the rest null gives "[GET][/a][200]-[500][120][null][null][null][errMsg=null]".
        return "[${this.httpMethod}]" +
                "[${this.httpPath}]" +
                "[${this.httpCode}]" +
                "-[${this.businessCode}]" +
                "[${this.duration}]" +
                "[${this.networkStatus}]" +
                "[${this.networkSpeed}]" +
                "[${this.vpnStatus}]" +
                "[errMsg=${this.message}]"
    }
}
