package com.ixdevo.unionpayment.merchant.model.merchant

/**
 * 商户签约状态
 */
data class MerchantSignStatusResp (
    val protocolType: Int,
    val protocolSignStatus: Int,
    val needPopUp: Int,
    val needRedDot: Int,
    val needSign: Int,
    val hasHistoryRecord: Boolean,
    val legalVerifyState: Int
)
