/*
 * Immutable summary row for filtered trades: total amount and order count, plus subsidized count
 * and amount.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class TransFilterInfoResp(
    /**
     * 金额
     */
    val amount: Long,

    /**
     * 下单日期
     */
    val createTime: String?,

    /**
     * 下单笔数
     */
    val count: Int,

    /**
     * 补贴笔数
     */
    val countSubsidy: Long,

    /**
     * 补贴金额
     */
    val amountSubsidy: Long

)
