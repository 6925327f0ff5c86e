/*
 * A plain pair of invoice number and email; @Keep preserves it during code shrinking.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.annotation.Keep

@Keep
class EInvoiceTicketPageBean(
    val invoiceNum: String,
    val email: String
)
