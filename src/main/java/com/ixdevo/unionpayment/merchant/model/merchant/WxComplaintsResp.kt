/*
 * Immutable response with one integer popupFlag, required at construction.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class WxComplaintsResp(
    val popupFlag: Int
)
