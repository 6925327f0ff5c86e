/*
 * Carries filtered trade query parameters: paging, optional time range, target merchants and sort
 * order; every field has a default.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

@Keep
data class TransFilterResultReq(
    /**
     * 请求类型，默认1
     */
    val reqType: Int = 1,

    /**
     * 当前页数
     */
    val pageNum: Int = 1,

    /**
     * 每页条数
     */
    val pageSize: Int = 20,

    /**
     * 开始时间
     */
    val startTime: String? = null,

    /**
     * 结束时间
     */
    val endTime: String? = null,

    /**
     * 目标商户号列表
     */
    val targetMerchantIdList: List<String>? = null,

    /**
     * 排序方式，默认0
     */
    val sortType: Int = 0
)
