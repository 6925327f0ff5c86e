package com.ixdevo.unionpayment.merchant.model.trade

/**
 * Paging fields sit in the body, so equals, copy and toString ignore them.
 */
data class SettleDetailListReq(
    val summaryType: Int,
    val shopIdList: List<String>?,
    val startTime: String? = null,
    val endTime: String? = null,
) {
    // Fixed paging values, not taken from the constructor
    val pageSize: Int = 500
    val pageNum: Int = 1
}
