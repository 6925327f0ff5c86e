/*
 * Holds a list of trade record items, null until filled.
 */
package com.ixdevo.unionpayment.merchant.model.trade

/**
 * 交易记录 表
 */
class TradeOrderListBean {

    val list: List<TradeRecordRsp.TradeRecordItem>? = null

}
