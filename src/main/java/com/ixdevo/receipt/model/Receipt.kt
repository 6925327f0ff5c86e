package com.ixdevo.receipt.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the receipt list. Amounts are in fen; status 1 is collecting, 2 is ended (the values
 * updateReceiptStatus sends).
 */
data class Receipt(
    val receiptOrderNo: String = "",
    val receiptName: String = "",
    val createTime: String? = null,
    @SerializedName("status")
    var receiptStatus: Int = 0,
    val todayOrderAmount: Long = 0,
    val todayOrderCount: Int = 0,
    val totalOrderAmount: Long = 0,
    val totalOrderCount: Int = 0,
    val qrcodeNo: String = "",
    val merchantName: String? = null,
) {

    val isActive: Boolean
        get() = 1 == receiptStatus

    fun close() {
        receiptStatus = 2
    }

    fun open() {
        receiptStatus = 1
    }
}
