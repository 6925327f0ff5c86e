package com.ixdevo.unionpayment.merchant.model.merchant

/**
 * <pre>
 * @constructor
 *      param：targetBindMerchantId 商户id
 *      param：sn 设备sn号
 *      param：deviceName 设备名称
 *      param：cashierAreaNo 收银区名称
 *      param：zfbPid 商户pid
 * </pre>
 */
data class BindDeviceBean @JvmOverloads constructor(
    val targetBindMerchantId: String?,
    val sn: String?,
    val deviceName: String?,
    val cashierAreaNo: String?,
    val zfbPid: String? = null,
)
