/*
 * Carries nullable merchant and device fields, made Parcelable by @Parcelize and also
 * Serializable, and adds Boolean getters that read each Int flag as true only when it equals 1.
 */
package com.ixdevo.unionpayment.merchant.model.dev

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class DeviceDetailResp(
    val merchantId:String?,//商户号
    val merchantName:String?,//商户名称
    val sn:String?,//sn号
    val zfbDeviceFlag:Int?,//支付宝设备flag 1是
    val zfbXiejiDeviceFlag:Int?,//支付宝协极设备flag 1是
    val zfbDeviceStatus:Int?,//支付宝设备绑定状态 1已绑定
    val zfbDeviceBindMerchantId:String?//绑定商户号
): Serializable, Parcelable {
    /**
     * Null or any value other than 1 gives false, and the same rule holds for the two getters
     * below.
     */
    val isZfbDeviceBind get() = zfbDeviceStatus == 1
    val isZfbDevice get() = zfbDeviceFlag == 1
    val isXiejiDevice get() = zfbXiejiDeviceFlag == 1
}
