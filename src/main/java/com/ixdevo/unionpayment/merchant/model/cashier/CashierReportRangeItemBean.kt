/*
 * Cashier area entry whose Int status stays mutable after construction.
 */
package com.ixdevo.unionpayment.merchant.model.cashier

data class CashierReportRangeItemBean(
    val cashierAreaNo: String?,
    val cashierAreaName: String?,
    var status: Int
)
