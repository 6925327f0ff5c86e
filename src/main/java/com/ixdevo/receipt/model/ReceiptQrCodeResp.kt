/*
 * Pairs a nullable response payload string with its nullable signature.
 */
package com.ixdevo.receipt.model

data class ReceiptQrCodeResp(
    val data: String?,
    val responseSign: String?
)
