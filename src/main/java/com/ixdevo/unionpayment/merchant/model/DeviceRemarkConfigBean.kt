/*
 * Serializable remark configuration for a device; the defaults give an optional text remark with
 * no option list.
 */
package com.ixdevo.unionpayment.merchant.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeviceRemarkConfigBean @JvmOverloads constructor(
    var remarkRequired: Int = 0,  //是否必填：●0. 非必填；1. 必填
    var remarkPattern: Int = 1,  //类型： 1. 文本备注；2. 选择备注
    var remarkOptionList: MutableList<DeviceRemarkConfigItemBean>? = null,  //备注选项内容列表（如果是选择备注才有该节点）
    var qrcodeNum: String? = null  //二维码张数
) : Serializable
