/*
 * Immutable order summary with payer, timing, id, amount and status; equality compares all fields.
 */
package com.ixdevo.receipt.model

data class ReceiptOrderBean(
    val payer: String?,
    val payType: Int,
    val dateTime: String?,
    val hourTime: String?,
    val orderId: String?,
    val amount: Long,
    val tradeType: Int,
    val orderStatus: Int
)
