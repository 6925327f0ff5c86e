/*
 * Carries the nullable customId that UseTradeListViewModel puts into its trade list request.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

data class UseTradeListBean(
    val customId: String?
)
