package com.ixdevo.android.updateplugin.base

object UpdateConstants {
    const val DOWNLOAD_BASE_URL: String = "https://download.example" // 升级域名
    /**
     * The trailing slash keeps relative service paths under "yds/".
     */
    const val BASE_URL: String = "https://test-api.example/yds/" // 约定的sdk服务域名

    /** 网络连接超时时间，秒 */
    const val TIMEOUT_SEC: Long = 30

}
