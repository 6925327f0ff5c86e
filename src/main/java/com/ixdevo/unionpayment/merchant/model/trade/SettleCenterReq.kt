/*
 * Holds one paged settlement query: page 1 of 20 unless given, with optional start and end times
 * and merchant IDs.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

@Keep
data class SettleCenterReq(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    //开始日期时间
    val startTime: String? = null,
    //结束日期时间
    val endTime: String? = null,
    //商户号集合
    val targetMerchantIdList: List<String>? = null
)
