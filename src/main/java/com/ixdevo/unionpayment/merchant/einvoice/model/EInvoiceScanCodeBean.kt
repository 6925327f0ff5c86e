/*
 * Immutable pair of a url string and an integer type, both required.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model

data class EInvoiceScanCodeBean(
    val url: String,
    val type: Int
)
