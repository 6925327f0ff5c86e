/*
 * Holds a settlement date range with both ends nullable, plus an integer range type.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class SettleTimeRangeReq(
    val startDate: String?,
    val endDate: String?,
    val tradeRangeType: Int
)
