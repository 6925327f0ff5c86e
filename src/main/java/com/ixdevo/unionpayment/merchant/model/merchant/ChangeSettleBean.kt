/*
 * Parcelable holder of a settle type; both boolean flags default to false and only userName can
 * change.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeSettleBean(
    val settleType: String?,
    val faceVerify: Boolean = false,
    var userName: String? = null,
    val isReject: Boolean = false,
): Parcelable
