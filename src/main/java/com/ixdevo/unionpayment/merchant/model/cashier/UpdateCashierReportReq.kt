/*
 * Holds a username plus cashier area numbers packed into one String.
 */
package com.ixdevo.unionpayment.merchant.model.cashier

data class UpdateCashierReportReq(
    val cashierUsername: String,
    val cashierAreaNoList: String
)
