/*
 * Request body for creating a receipt, extending BaseReq. receiptType and
 * receiptNumberUpperLimitType are written under the JSON names given in their SerializedName
 * annotations. receiptNumberUpperLimit is the only parameter without a default, so every caller
 * must pass it, even as null when the limit type does not use it.
 */
package com.ixdevo.receipt.model

import com.google.gson.annotations.SerializedName

data class CreateReceiptReq(
    /**
     * 我们的账单id
     */
    val receiptOrderNo: String? = null,

    /**
     * 发票名称(字符0-64)
     */
    val receiptName: String? = null,

    /**
     * 单位：分
     */
    val receiptAmount: Long = 0,

    /**
     * 0: 电子发票
     * 1: 小票发票
     */
    @SerializedName("type")
    val receiptType: Int = 0,

    /**
     * 0 永久有效
     * 1 自定义
     */
    val validType: Int = 0,

    /**
     * 有效期(validType为0时，有效期传0000-00-00，永久有效)
     */
    val validDate: String? = null,

    /**
     * 最大开票次数类型 0:不限制开票次数 1:自定义开票次数
     */
    @SerializedName("receiptNumberType")
    val receiptNumberUpperLimitType: Int = 0,

    /**
     * 最大开票次数(当receiptNumberUpperLimitType为1时才有效)
     */
    val receiptNumberUpperLimit: Int?,

    /**
     * 开票备注
     */
    val orderRemarkList: List<ReceiptNote>? = null,

    /**
     * 电子二维码编号 以阿拉伯数字和小写英文字母组成，字符0-32
     */
    val qrcodeNo: String? = null


) : BaseReq()
