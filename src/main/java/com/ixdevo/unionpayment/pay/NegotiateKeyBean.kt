/*
 * Public key and uuid returned by negotiateKey, kept from code shrinking.
 */
package com.ixdevo.unionpayment.pay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NegotiateKeyBean(val publicKey: String, val uuid: String) : Serializable
