/*
 * Result of a check: a required match flag plus a tusn value that may be null.
 */
package com.ixdevo.unionpayment.merchant.model

data class CheckZFBResp(
        val matchRuyiSN: Boolean,
        val tusn: String?
)
