/*
 * Immutable request holding a url string and an integer source.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class SignFaceVerifyReq(
    val url: String,
    val source: Int
)
