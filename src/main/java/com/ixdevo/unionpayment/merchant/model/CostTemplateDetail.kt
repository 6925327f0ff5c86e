/*
 * Parcelable cost template with string switch flags and domestic and foreign card cost lists;
 * helpers read the flags as booleans.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostTemplateDetail(
    val modelId: String?, //成本模板id
    val policyNo: String?, //成本模板编号
    val modelName: String?, //成本模板名称
    val templateType: String?, //成本模板类型
    val fixedSwitch: String?,   //秒到这个service还有开关字段0未开，1开
    val rateSwitch: String?, //费率限制是否开
    val domesticTransAgentCostDetailList: List<TransAgentCostDetail>?, //本行详情
    val foreignCardTransAgentCostDetailList: List<TransAgentCostDetail>? //他行详情
) : Parcelable {

    /**
     * True only when the flag is exactly "1"; null or "0" gives false.
     */
    fun isFixedSwitchOpen(): Boolean = "1" == fixedSwitch

    /**
     * Same "1"-only rule as above.
     */
    fun isRateSwitchOpen(): Boolean = "1" == rateSwitch
}
