package com.ixdevo.android.updateplugin.base

/**
 * This is separate from UpdateConstants.BASE_URL. An unqualified BASE_URL in this package resolves
 * here.
 */
val BASE_URL: String = "https://sdk.example/" // 约定的sdk服务域名
