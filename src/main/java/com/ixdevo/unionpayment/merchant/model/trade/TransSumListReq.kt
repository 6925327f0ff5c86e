/*
 * Paging request for transaction summaries, filterable by shop, time range and cashier-area flag.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class TransSumListReq(
    val pageSize: Int,
    val pageNum: Int,
    val shopId: String?,
    val startTime: String? = null,
    val endTime: String? = null,
    val cashierAreaFlag: Int? = null,
)
