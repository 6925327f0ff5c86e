/*
 * A nullable list of trade records with the reported total count.
 */
package com.ixdevo.unionpayment.merchant.model.trade

data class TransRecordResp(

    /**
     * 交易信息列表
     */
    val list: List<TransRecordItemResp>?,

    /**
     * 总条数
     */
    val totalCount: Int
)
