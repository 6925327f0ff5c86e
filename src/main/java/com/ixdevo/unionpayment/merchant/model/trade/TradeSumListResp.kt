package com.ixdevo.unionpayment.merchant.model.trade

/**
 * 商家交易日流水Bean，没有订单信息
 */

data class TradeSumListResp(val list: MutableList<TradeListBean>?)
