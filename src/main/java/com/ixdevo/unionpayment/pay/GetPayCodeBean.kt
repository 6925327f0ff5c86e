/*
 * Serializable pair of an order id and a pay code, kept from code shrinking.
 */
package com.ixdevo.unionpayment.pay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GetPayCodeBean(val leshuaOrderId: String, val tdcode: String) : Serializable
