/*
 * Holds a QR URL and an integer type for a scan-code page.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.annotation.Keep

@Keep
class EInvoiceScanCodePageBean(
    val qrUrl: String,
    val type: Int,
)
