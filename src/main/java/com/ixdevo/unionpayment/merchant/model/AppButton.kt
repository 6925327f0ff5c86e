/*
 * Merchant bill button data that can be passed as Parcelable through @Parcelize or as
 * Serializable.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class AppButton(
    var merchantId: String? = null,
    var billId: String? = null,
    var remitTime: String? = null,
    var redirectUrl: String? = null
) : Serializable, Parcelable {
    /**
     * A plain class gets no generated toString, so the fields are listed by hand.
     */
    override fun toString(): String {
        return "AppButton(merchantId=$merchantId, billId=$billId, remitTime=$remitTime, redirectUrl=$redirectUrl)"
    }
}
