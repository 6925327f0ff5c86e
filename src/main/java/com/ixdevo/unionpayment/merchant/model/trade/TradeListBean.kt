/*
 * Holds one day's trade summary (date, time range, amount in fen, receive and refund counts)
 * together with UI state for that day: loading, whether details are expanded, whether the day is
 * loaded for the first time, and the order list attached to it. Amount and date are formatted for
 * display through FormatUtil and a substring.
 */
package com.ixdevo.unionpayment.merchant.model.trade

import com.ixdevo.util.FormatUtil

/**
 * json样例
 * {"strDate":"2019-02-17","startTime":"2019-02-* 00:00:00",
 * "endTime":"2019-02-17 00:00:00","receiveAmount":"","receiveCount":"1","refundCount":"1"}
 */

data class TradeListBean(val strDate: String? = "",
                         val startTime: String? = "", // 时间字符串
                         val endTime: String? = "", // 时间字符串
                         var receiveAmount: String? = "", // 交易金额
                         var receiveCount: String? = "", // 交易笔数
                         var refundCount: String? = "" // 退款笔数
) {
    var loading = false
    // 是否显示详细信息
    var showDetail = false
    var orderList: List<TradeRecordRsp.TradeRecordItem> = ArrayList()

    // 是否首次加载该日流水
    var isFirstLoad = true

    fun getRevenueFormat(): String {
        return FormatUtil.fen2Yuan(receiveAmount)
    }

    // 去掉年份部分，如 "2019-02-17" -> "02-17"
    fun getDayFormat(): String? {
        return try {
            // A null strDate returns null; a string shorter than five characters throws and yields
            // an empty string instead.
            strDate?.substring(5)
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
    }

    companion object {

        //获取订单列表定长
        const val ORDER_LIST_PAGE_SIZE = 1000
        const val ORDER_LIST_PAGE_NO = 1
        const val ORDER_LIST_NEW_INSERT_SIZE = 20

    }
}
