/*
 * Holds one receipt's pay and order details, which Gson reads from the JSON keys payData and
 * receiptOrder; either may be null.
 */
package com.ixdevo.receipt.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiptDetail(
        @SerializedName("payData")
        val todayPayDetail: PayDetail? = null,
        @SerializedName("receiptOrder")
        val receiptOrderDetail: ReceiptOrderDetail? = null) : Serializable
