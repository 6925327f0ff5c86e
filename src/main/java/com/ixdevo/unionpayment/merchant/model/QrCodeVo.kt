package com.ixdevo.unionpayment.merchant.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QrCodeVo(
        /**
     * bindMerchantId : "测试商户名称",
     * bindDeviceCount : 4,
     * qrcodeType : "NATIVE",
     * qrcodeTypeName : "微信扫码",
     * sn : "12345",
     * deviceName : "测试设备",
     * bindTime : "2020-10-19 21:44:24",
     * merchantName : "测试商户名称",
     * qrcodeNum : "12345"
     */
        val bindMerchantId: String?,
        val bindDeviceCount: Int?,
        val qrcodeType: String?,
        val qrcodeTypeName: String?,
        val sn: String?,
        val deviceName: String?,
        val bindTime: String?,
        val merchantName: String?,
        val qrcodeNum: String?,
        var push: Boolean?

) : Serializable
