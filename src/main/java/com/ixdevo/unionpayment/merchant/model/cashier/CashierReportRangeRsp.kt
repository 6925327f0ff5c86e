/*
 * Int range type plus a nullable list of cashier area entries.
 */
package com.ixdevo.unionpayment.merchant.model.cashier

data class CashierReportRangeRsp(
    val rangeType: Int,
    val cashierAreaNoList: List<CashierReportRangeItemBean>?
)
