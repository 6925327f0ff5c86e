/*
 * Carries the link to the invoice file, which the server may leave null.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.resp

import androidx.annotation.Keep

@Keep
data class EInvoicePdfResp(val invoiceUrl: String?)
