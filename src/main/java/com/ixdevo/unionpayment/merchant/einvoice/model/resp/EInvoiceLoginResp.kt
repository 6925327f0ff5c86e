/*
 * Holds the fields of the e-invoice login reply, where the string fields may be null.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.resp

import androidx.annotation.Keep

@Keep
data class EInvoiceLoginResp(
    val ewmid: String?,
    val qrcode: String?,
    val loginFlag: Int,
    val loginType: Int,
    val phone: String?
)
