/*
 * Parcelable holder pairing a nullable changeSettleType string with a faceVerify flag.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceVerifyResult(
    val changeSettleType: String?,
    val faceVerify: Boolean
) : Parcelable
