package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * 商户签约状态
 */
@StabilityInferred(parameters = 0)
data class MerchantSignStatusResp (
    val protocolType: Int,
    val protocolSignStatus: Int,
    val needPopUp: Int,
    val needRedDot: Int,
    val needSign: Int,
    val hasHistoryRecord: Boolean,
    val legalVerifyState: Int
)
