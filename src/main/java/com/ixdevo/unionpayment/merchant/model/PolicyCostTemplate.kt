/*
 * Holds one policy cost template record, with every field nullable; id, agentId, name, type and
 * policyName default to null, and the rest default to empty strings.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so adding or removing
 * one changes what is written to the parcel.
 */
@Parcelize
data class PolicyCostTemplate(
    val id: String? = null,                     // 策略成本模板id
    val agentId: String? = null,                //代理商ID
    val name: String? = null,                   //模板名称
    val type: Int? = null,                      //类型
    val remark: String? = "",                   //描述
    val modelId: String? = "",                  //模板id
    val policyNo: String? = "",                 //策略编号
    val operator: String? = "",                 //创建人
    val createTime: String? = "",               //创建时间
    val updateTime: String? = "",               //更新时间
    val policyName: String? = null              //策略名称
) : Parcelable {

}
