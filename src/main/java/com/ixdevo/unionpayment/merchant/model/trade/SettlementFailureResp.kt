/*
 * Summarizes failed settlements: the total amount in fen and as a yuan string, the count, an
 * optional tip and the failed orders.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

/**
 * Every field defaults to null, so absent values stay null rather than zero or false.
 */
@Keep
data class SettlementFailureResp(
    /**
     * 交易总金额/分
     */
    val totalSettleAmount: Int? = null,

    /**
     * 交易总笔数
     */
    val totalSettleNum: Int? = null,

    val totalSettleAmountToYuan: String? = null,

    val tipText: String? = null,

    /**
     * 是否需要提示联系服务商，true：需要，false：不需要
     */
    val shouldTip: Boolean? = null,

    /**
     * 结算失败订单集合
     */
    val list: List<SettlementOrderBean>? = null
)
