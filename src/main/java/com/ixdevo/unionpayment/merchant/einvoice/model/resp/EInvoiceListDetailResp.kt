/*
 * Wraps a nullable list of invoice records with a separately reported total count.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.resp

import androidx.annotation.Keep

@Keep
data class EInvoiceListDetailResp(val list: List<EInvoiceDetailResp>?, val total: Int)
