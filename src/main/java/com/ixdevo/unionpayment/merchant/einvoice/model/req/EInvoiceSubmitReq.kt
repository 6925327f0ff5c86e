/*
 * Holds the fields for submitting an e-invoice; the last four may stay null.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.req

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class EInvoiceSubmitReq(
    val id: Int,
    val goodsTaxRate: String,
    val goodsName: String,
    val email: String? = null,
    var invoiceHeader: String? = null,//发票抬头
    var taxpayerId: String? = null,//税号
    val invoiceType: String? = null
)
