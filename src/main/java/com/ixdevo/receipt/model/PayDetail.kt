/*
 * Serializable totals of orders, refunds and net income, whose three format methods turn the
 * matching amount into display text through fen2yuan; the count fields are not formatted.
 */
package com.ixdevo.receipt.model

import com.ixdevo.util.fen2yuan

import java.io.Serializable

data class PayDetail(
    /**
     * 订单总金额	Long
     */
    val orderAmount: Long = 0,
    /**
     * 订单数量	long
     */
    val orderCount: Long = 0,
    /**
     * 退款总金额	long
     */
    val refundAmount: Long = 0,
    /**
     * 退款总数量	long
     */
    val refundCount: Long = 0,
    /**
     * 总净收入	long
     */
    val totalIncome: Long = 0,
) : Serializable{

    /**
     * 格式化支付金额
     */
    fun getOrderAmountFormat(): String {
        // All three formatters go through fen2yuan, so a change to the display format belongs
        // there and affects each of them.
        return orderAmount.fen2yuan()
    }

    /**
     * 格式化退款金额
     */
    fun getRefundAmountFormat(): String{
        return refundAmount.fen2yuan()
    }

    /**
     * 格式化净收入
     */
    fun getIncomeAmountFormat(): String {
        return totalIncome.fen2yuan()
    }
}
