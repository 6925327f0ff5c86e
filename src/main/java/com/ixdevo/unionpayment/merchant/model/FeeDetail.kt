/*
 * Carries one settlement fee setup as nullable strings, keeping credit and debit card values apart
 * and percentage rates apart from fixed amounts, for both transaction and withdrawal fees.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from all eleven constructor properties.
 */
@Parcelize
data class FeeDetail(
    var settleType: String?,// 结算类型
    var feeCredit: String?,// 手续费比例-贷记卡
    var feeDebit: String?,// 手续费比例-借记卡
    var fee: String?,// 手续费
    var feeDebitMax: String?,// 借记卡手续费最高值
    var feeCreditFixed: String?,// 手续费-贷记卡(固定金额)
    var feeDebitFixed: String?,// 手续费-借记卡(固定金额)
    var withdrawCreditRate: String?,// 提现手续费率-贷记卡
    var withdrawDebitRate: String?,// 提现手续费率-借记卡
    var withdrawCreditFixed: String?,// 提现手续费-贷记卡(固定金额)
    var withdrawDebitFixed: String?,// 提现手续费-借记卡(固定金额)
) : Parcelable
