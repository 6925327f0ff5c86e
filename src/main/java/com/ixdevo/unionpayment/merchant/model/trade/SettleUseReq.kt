/*
 * Query for settlement-use records within a time range for a merchant list, paged.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

@Keep
data class SettleUseReq @JvmOverloads constructor(
    val startTime: String?,
    val endTime: String?,
    val merchantIdList: List<String>?,
    val pageNum:Int = 1,
    val pageSize:Int = 20
)
