/*
 * Request for one page of transaction details for a shop; the time range and cashier-area flag
 * default to null.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class TransDetailListReq(
    val pageSize: Int,
    val pageNum: Int,
    val shopId: String?,
    val startTime: String? = null,
    val endTime: String? = null,
    val cashierAreaFlag: Int? = null
)
