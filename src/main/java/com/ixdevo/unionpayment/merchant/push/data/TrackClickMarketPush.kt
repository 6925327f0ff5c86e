/*
 * Non-null string fields pairing a push's identifiers with a click flag and timestamp.
 */
package com.ixdevo.unionpayment.merchant.push.data

data class TrackClickMarketPush(
    val clickFlag: String,
    val messageId: String,
    val pushNo: String,
    val targetId: String,
    val timestamp: String
)
