/*
 * Holds one banner advert with its picture, jump link and the URL lists reported on display and
 * click; every field may be null and defaults to null.
 */
package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

data class BannerAdInfo(
        val advertConfigId: String? = null,//广告配置ID
        val picUrl: String? = null,//图片地址
        val turnUrl: String? = null,//跳转地址
        val source: Int? = null,//来源
        val turnType: Int? = null,//跳转方式
        val impressionUrl: List<String>? = null,//展示时采集上报
        val clickUrl: List<String>? = null//点击时采集上报

) : Serializable
