/*
 * Serializable request with non-null QR code number, Int type and Long amount.
 */
package com.ixdevo.unionpayment.merchant.model.dev

import java.io.Serializable

data class UpdateFixAmountReq(
    val qrcodeNum: String,
    val type: Int,
    val amount: Long
) : Serializable
