package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * No defaults here, so both fields must be passed; remarkOption may still be null.
 */
data class DeviceRemarkConfigItemBean(
    var remarkPattern: Int,  //类型：1. 输入内容；2. 选择内容
    var remarkOption: MutableList<String>? //（如果是输入内容 则content为空）文本内容（选择内容）或者简称（输入内容）
) : Serializable
