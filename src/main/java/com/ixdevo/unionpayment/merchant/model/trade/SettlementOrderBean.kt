package com.ixdevo.unionpayment.merchant.model.trade

import androidx.annotation.Keep

/**
 * 结算订单bean
 */
@Keep
data class SettlementOrderBean(
        val billId: String? = null,  // 账单ID
        val merchantId: String? = null,  // 商户ID
        val merchantName: String? = null,  // 商户名称
        val agentId1g: String? = null,  // 一代代理商ID
        val agentId: String? = null,  // 归属代理商
        val busType: String? = null,  // 业务类型
        val amount: Int? = null,  // 交易金额，单位：分
        val amountToYuan: String? = null,  //交易金额，单位：元
        val planSettleAmount: Int? = null,  // 计划结算金额
        val settleSuspendAmount: Int? = null,  // 已暂停结算金额
        val state: Int? = null,  // 结算订单状态
        val stateStr: String? = null,
        val failureReason: String? = null,  // 失败原因
        val bankHolder: String? = null,  // 银行户主
        val bankName: String? = null,  // 银行名称
        val bankAccount: String? = null,  // 银行账号
        val remark: String? = null,  // 备注
        val createTime: String? = null,  // 创建时间
        val updateTime: String? = null  // 更新时间
)
