/*
 * Immutable pair of non-null cashier username and merchant id strings.
 */
package com.ixdevo.unionpayment.merchant.model.cashier

data class ChangeCashierReportBean(
    val cashierUsername: String,
    val merchantId: String
)
