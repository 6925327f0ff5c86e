/*
 * Immutable response pairing two required integers, showActiveWindowFlag and activeStatus.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class XiangLongAuthStatusResp(
    val showActiveWindowFlag: Int,
    val activeStatus: Int,
)
