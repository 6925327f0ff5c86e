/*
 * Serializable one-field record holding an order id, protected from shrinking by @Keep.
 */
package com.ixdevo.unionpayment.pay

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ScanToPayBean(
    val leshuaOrderId: String
) : Serializable
