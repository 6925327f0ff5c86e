/*
 * Immutable, serializable payment-status record; @Keep stops R8/ProGuard from renaming or removing
 * it.
 */
package com.ixdevo.unionpayment.pay

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PayStatusBean(
    val merchantId: String,
    val subMerchantId: String,
    val leshuaOrderId: String,
    val payTime: String,
    val status: String
) : Serializable
