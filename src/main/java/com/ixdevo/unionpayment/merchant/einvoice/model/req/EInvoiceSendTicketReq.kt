/*
 * Pairs an invoice number with an email address; unlike the other requests, it has no @Keep.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.req

data class EInvoiceSendTicketReq(
    val invoiceNum: String,
    val email: String
)
