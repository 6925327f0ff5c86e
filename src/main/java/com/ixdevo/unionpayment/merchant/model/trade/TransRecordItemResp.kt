/*
 * One trade record: creation time, order amount and an integer settlement-failure flag.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class TransRecordItemResp(

    /**
     * 下单时间
     */
    val createTime: String?,

    /**
     * 订单金额
     */
    val amount: Long,

    /**
     * 结算失败标记
     */
    val failureSettlementFlag: Int
)
