/*
 * Holds one receipt code's details as parsed by Gson, with @SerializedName mapping JSON keys such
 * as "type", "status" and "remarks" onto clearer property names. Helper members read the raw
 * integer flags against the companion constants, so callers need not compare numbers themselves.
 */
package com.ixdevo.receipt.model

import com.google.gson.annotations.SerializedName
import com.ixdevo.util.fen2yuan
import java.io.Serializable

data class ReceiptOrderDetail(
    val receiptOrderNo: String? = null,//收款码编号
    val createTime: String? = null,
    val receiptName: String? = null,
    val receiptAmount: Long = 0,
    @SerializedName("type")
    val receiptType: Int = 0,
    @SerializedName("status")
    val receiptStatus: Int = 0,
    @SerializedName("setReceivePwdFlag")
    val passwordFlag: Int = 0, //是否设置密码  1:已设置密码 0:未设置密码
    @SerializedName("receivePwd")
    val receiptPassword: String? = null, //收款码密码
    val validType: Int = 0, //	有效期方式  0:长期有效 1:自定义
    val validDate: String? = null, //自定义有效期
    @SerializedName("receiptNumberType")
    val receiptNumberUpperLimitType: Int = 0, //收款笔数类型 0:不限制 1:自定义
    val receiptNumberUpperLimit: Int = 0, // 自定义收款笔数限制
    @SerializedName("remarks")
    val notes : ArrayList<RemarkBean>? = null,
    val orderRemarkList : ArrayList<ReceiptNote>? = null,
    val qrcodeNo: String? = null,
    val editRemarkTitle: Int? = null
) : Serializable {

    /**
     * Raw integer values the server sends for validType, receiptNumberUpperLimitType and
     * passwordFlag.
     */
    companion object {
        const val VALID_TYPE_LONG_TERM = 0 //长期有效
        const val VALID_TYPE_CUSTOMIZE = 1 //自定义有限制
        const val UPPER_LIMIT_TYPE_UNLIMITED = 0 //不限制
        const val UPPER_LIMIT_TYPE_CUSTOMIZE = 1 //自定义
        const val PASSWORD_HAS = 1 //已设置密码
        const val PASSWORD_NOT_HAS = 0 //未设置密码
    }

    fun getReceiptAmountFormat() : String {
        return fen2yuan(receiptAmount)
    }

    /**
     * True only when passwordFlag is exactly 1; 0 or any unexpected value reads as no password.
     */
    val hasPassword : Boolean
        get() = PASSWORD_HAS == passwordFlag


    /**
     * Only 0 counts as long-term; with 1, validDate holds the custom expiry.
     */
    fun isLongTerm() : Boolean {
        return VALID_TYPE_LONG_TERM == validType
    }

    /**
     * True for type 1, when receiptNumberUpperLimit caps the count; 0 means unlimited.
     */
    fun isUpperLimit() : Boolean {
        return UPPER_LIMIT_TYPE_CUSTOMIZE == receiptNumberUpperLimitType
    }

    /**
     * Status 1 is active; every other status value counts as inactive.
     */
    fun isActive() : Boolean {
        return 1 == receiptStatus
    }
}
