/*
 * Holds an e-invoice QR code response whose fields are all required; slzt is typed Any.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.resp

data class EInvoicFaceQrCodeResp(
    val ewm: String,
    val ewmly: String,
    val nsrsbh: String,
    val rzid: String,
    val slzt: Any
)
