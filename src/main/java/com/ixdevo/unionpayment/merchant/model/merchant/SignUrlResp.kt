/*
 * Immutable response with a single url string, which may be null.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class SignUrlResp(
    val url: String?
)
