/*
 * Holds the update service hosts, each passed once through Config.host when the object
 * initializes, and the network timeout in seconds.
 */
package com.ixdevo.android.updateplugin.base

import com.ixdevo.unionpayment.merchant.service.Config

object UpdateConstants {
    val DOWNLOAD_BASE_URL: String = Config.host("https://download.example") // 升级域名
    val BASE_URL: String = Config.host("https://test-api.example/yds/") // 约定的sdk服务域名

    /** 网络连接超时时间，秒 */
    const val TIMEOUT_SEC: Long = 30

}
