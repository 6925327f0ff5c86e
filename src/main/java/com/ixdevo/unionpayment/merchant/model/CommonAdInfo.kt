/*
 * Holds a general advert's picture, link, source, jump mode and show status; every field defaults
 * to null, so partial objects can be built.
 */
package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

data class CommonAdInfo(
        val advertConfigId: String? = null,//广告配置ID
        val picUrl: String? = null,//图片地址
        val turnUrl: String? = null,//跳转地址
        val adSource: Int? = null,//广告来源
        val turnType: Int? = null,//跳转方式
        val showStatus: Int? = null//展示状态
) : Serializable
