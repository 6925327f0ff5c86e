/*
 * Paging request for trade records, defaulting to page 1 of 20, optionally limited to target
 * merchants.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

@Keep
data class TransRecordReq(
    /**
     * 当前页数
     */
    val pageNum: Int = 1,

    /**
     * 每页条数，
     * 默认20
     */
    val pageSize: Int = 20,

    /**
     * 目标商户号列表
     */
    val targetMerchantIdList: List<String>? = null
)
