package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.annotation.Keep

/**
 * 商户权限与功能状态
 */
@Keep
data class MerchantAuthResp @JvmOverloads constructor(
    val xyDigitalRMBAuthority: Int = 0,
    val realTimeWithdrawStatus: Int = 0,
    val electronicInvoiceStatus: Int = 0,
    val complaintMenuFlag: Int = 0,
    val progressAndFeedbackEntrance: ProgressAndFeedbackEntrance = ProgressAndFeedbackEntrance(),
    val saasMallMenuAuth: Int = 0,
    val scanMenuAuth: Int = 0,
    val settleMenuAuth: Int = 0,
    val sumMenuAuth: Int = 0,
    val reportMenuAuth: Int = 0,
    val openMerchantKeyMenuFlag: Int = 0
)
