/*
 * Paging request for one member's trade list, defaulting to page 1 with 20 rows.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

@Keep
data class UserTradeListReq(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    /**
     * 会员ID
     */
    val customerId: String?,
)
