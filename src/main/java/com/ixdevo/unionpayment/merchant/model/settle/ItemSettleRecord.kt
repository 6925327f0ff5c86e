/*
 * Holds one settlement summary as plain data, with nullable string figures that mostly come in
 * pairs of a raw value and its companion …YuanStr or …Str string, plus a list of detail rows and a
 * time range. Gson fills it from JSON, and the class implements java.io.Serializable.
 */
package com.ixdevo.unionpayment.merchant.model.settle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON stay null, or 0 for otherDeductRecordFlag. The details list is read from the JSON
 * key settlementRecordDetailsDtos.
 */
data class ItemSettleRecord (
        var operatingIncome: String? = null,
        var operatingIncomeYuanStr: String? = null,
        var settlementAmount: String? = null,
        var settlementAmountYuanStr: String? = null,
        var receiptNum: String? = null,
        var receiptNumStr: String? = null,
        var receiptAmount: String? = null,
        var receiptAmountYuanStr: String? = null,
        var refundNum: String? = null,
        var refundNumStr: String? = null,
        var refundAmount: String? = null,
        var refundAmountYuanStr: String? = null,
        var tradeFeeAmount: String? = null,
        var tradeFeeAmountYuanStr: String? = null,
        var otherDeductAmount: String? = null,
        var otherDeductAmountYuanStr: String? = null,
        var otherDeductRecordFlag: Int = 0,
        var totalDeductAmount: String? = null,
        var totalDeductAmountYuanStr: String? = null,
        var subsidyAmount: String? = null,
        var subsidyAmountYuanStr: String? = null,
        var feeAmount: String? = null,
        var feeAmountYuanStr: String? = null,
        @SerializedName("settlementRecordDetailsDtos")
        var details: List<SettleRecordStatistics>? = null,
        var startTime: String? = null,
        var endTime: String? = null

) : Serializable
