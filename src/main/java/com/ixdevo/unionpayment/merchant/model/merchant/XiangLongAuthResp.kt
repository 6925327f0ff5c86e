/*
 * Immutable response holding a single required integer authResult.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class XiangLongAuthResp(
    val authResult: Int,
)
