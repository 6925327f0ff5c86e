/*
 * Holds one fee channel's cost settings, parcelable so it can pass between Android components. The
 * three flags use "1" for yes, and each Judge method returns true only for exactly "1", so null,
 * "0" or any other value reads as false.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle a missing channel name or fee detail.
 */
@Parcelize
data class TransAgentCostDetail(
    val feeType: String?,                  // 通道类型
    val feeTypeName: String?,              // 通道类型名称
    val isDivideDebitAndCredit: String?,   // 是否区分贷记卡（1是，0否）
    val isShowMaxFee: String?,             // 是否有封顶（1是，0否）
    val isShowD0WithdrawFee: String?,      // 是否显示D0提现费率（1是，0否）
    val groupName: String?,                // 成本模型类型
    val t0FeeDetail: FeeDetail?,           // T0的费率信息
    val t1FeeDetail: FeeDetail?,           // T1的费率信息
    val showCurrentValue: FeeDetail?       // 体验成本费率
) : Parcelable {

    /**
     * 判断是否区分借贷记
     */
    fun isDivideDebitAndCreditJudge(): Boolean = isDivideDebitAndCredit == "1"

    /**
     * 判断是否有封顶
     */
    fun isShowMaxFeeJudge(): Boolean = isShowMaxFee == "1"

    /**
     * 判断是否显示D0提现费率
     */
    fun isShowD0WithdrawFeeJudge(): Boolean = isShowD0WithdrawFee == "1"
}
