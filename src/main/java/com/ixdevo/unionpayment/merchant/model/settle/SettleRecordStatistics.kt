package com.ixdevo.unionpayment.merchant.model.settle

import com.ixdevo.util.FormatUtil
import java.io.Serializable

/**
 * 结算记录统计
 */
data class SettleRecordStatistics(
    // 支付类型
    val payType: Int = 0,
    // 经营收入
    val operatingIncome: String? = null,
    // 费用
    val feeRate: String? = null,
    // 抵扣金额
    val deductAmount: String? = null,
    // 结算金额
    val settleAmount: String? = null,
) : Serializable {
    // 格式化经营收入
    val operatingIncomeFormat: String?
        get() = FormatUtil.fen2Yuan(operatingIncome)

    // 格式化费用
    val feeRateFormat: String?
        get() = FormatUtil.fen2Yuan(feeRate)

    // 格式化抵扣金额
    val useAmountFormat: String?
        get() = FormatUtil.fen2Yuan(deductAmount)

    // 格式化结算金额
    val settleAmountFormat: String?
        get() = FormatUtil.fen2Yuan(settleAmount)
}
