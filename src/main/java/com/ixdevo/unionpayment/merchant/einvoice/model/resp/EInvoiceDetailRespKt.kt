/*
 * Maps invoice type codes to labels, returning an empty string for null or unrecognised codes.
 */
@file:JvmName("EInvoiceDetailRespKt")

package com.ixdevo.unionpayment.merchant.einvoice.model.resp

fun getInvoiceTypeStr(invoiceType: String?): String {
    return when (invoiceType) {
        "81" -> "增值税专用发票"
        "82" -> "普通发票"
        else -> ""
    }
}
