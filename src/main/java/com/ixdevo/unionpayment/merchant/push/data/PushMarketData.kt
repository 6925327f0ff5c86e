/*
 * Immutable value type holding a marketing push message's fields, each of them nullable.
 */
package com.ixdevo.unionpayment.merchant.push.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code for these fields.
 */
@Parcelize
data class PushMarketData(
    val messageId: String?,
    val pushCover: String?,
    val pushDes: String?,
    val pushJump: String?,
    val pushNo: String?,
    val pushTitle: String?,
    val targetId:String?,
    val type:String?
) : Parcelable
