/*
 * Nullable flag from refundCheckDigitalInvoice saying whether a digital invoice exists.
 */
package com.ixdevo.unionpayment.pay

import java.io.Serializable

data class DigitalInvoiceFlag(
    val digitalInvoiceFlag: Boolean?
) : Serializable
