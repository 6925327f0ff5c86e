/*
 * One page of SettleUseItemResp rows with a total count.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

/**
 * Both fields default to null, so a missing list stays null rather than empty.
 */
@Keep
data class SettleUseResp(
    val list:List<SettleUseItemResp>? = null,
    val totalCount:Int? = null
)
