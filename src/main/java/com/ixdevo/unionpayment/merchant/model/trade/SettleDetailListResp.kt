/*
 * Holds one settlement summary row: collect, refund and service charge amounts, each as a nullable
 * string and a Long, plus counts.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class SettleDetailListResp(
    val collectAmount: String?,
    val collectAmountLong: Long,
    val collectCount: Int,
    val name: String?,
    val paytype: Int,
    val refundAmount: String?,
    val refundAmountLong: Long,
    val refundCount: Int,
    val revenue: String?,
    val serviceCharge: String?,
    val serviceChargeLong: Long,
    val icon: Int = 0,
)
