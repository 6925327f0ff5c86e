/*
 * One settlement-use record: order, machine, amount, deduction date and payment type.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

@Keep
data class SettleUseItemResp(
    val orderId: String?,
    val machineType: Int,
    val machineNo: String?,
    val orderAmount: Int,
    val deductDate: String?,
    val payType: Int
)
