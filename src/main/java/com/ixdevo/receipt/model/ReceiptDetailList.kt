/*
 * Carries one date's income, order and refund totals and lists, plus mutable display state that
 * starts with the pay list shown, the refund list hidden and both heights at 0.
 */
package com.ixdevo.receipt.model

import com.google.gson.annotations.Expose

data class ReceiptDetailList(val date: String? = null, val income: Long = 0L,
                             val orderAmount: Long = 0L,
                             val refundAmount: Long = 0L,
                             val receiveList: List<ReceiptOrderBean>? = null,
                             val refundList: List<ReceiptOrderBean>? = null) {

    @Expose
    var showPayList = true
    @Expose
    var showRefundList = false
    @Expose
    var payListViewHeight = 0
    @Expose
    var refundListViewHeight = 0
}
