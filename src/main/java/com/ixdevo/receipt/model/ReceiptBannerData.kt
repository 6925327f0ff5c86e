/*
 * Plain holder of order count and amount, receipted-order count and an Int isShow flag.
 */
package com.ixdevo.receipt.model

data class ReceiptBannerData (
    //订单数量
    val orderCount: Int,

    //订单金额
    val orderAmount: Long,

    //是否已展示过
    val isShow: Int,

    //已开票订单数量
    val receiptOrderCount: Int,
)
