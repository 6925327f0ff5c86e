/*
 * User name and password are required; sms and ewmid default to null, and only ewmid can be
 * reassigned.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.req

import androidx.annotation.Keep

@Keep
data class EInvoiceLoginReq(
    val invoiceUserName: String,
    val invoicePassword: String,
    val sms: String? = null,
    var ewmid: String? = null
)
