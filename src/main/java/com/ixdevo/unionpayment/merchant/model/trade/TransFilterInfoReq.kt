/*
 * Request filtering transactions by time range and merchant IDs; source is always 2.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class TransFilterInfoReq(
    val startTime: String?,
    val endTime: String?,
    val targetMerchantIdList: MutableList<String>?
) {
    val source: Int = 2
}
