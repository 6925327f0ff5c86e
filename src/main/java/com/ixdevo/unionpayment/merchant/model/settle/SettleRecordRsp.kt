/*
 * Adapts the settlement list response to BaseListBean. A missing error code reads as 0 and a
 * missing message as empty. Missing data or a missing list yields an empty list.
 */
package com.ixdevo.unionpayment.merchant.model.settle

import com.google.gson.annotations.SerializedName
import com.ixdevo.unionpayment.merchant.model.BaseListBean
import java.io.Serializable
import java.util.ArrayList

data class SettleRecordRsp(
    val data: ContentData? = null,
) : Serializable, BaseListBean<SettleRecord>() {

    // 对应 JSON 中的 error_code
    @SerializedName("error_code")
    var errorCode: Int? = null
        /**
         * Only deserialization can set this, because the setter is private.
         */
        private set

    // 对应 JSON 中的 error_msg
    @SerializedName("error_msg")
    var errorMessage: String? = null
        private set

    override fun getCode(): Int {
        return errorCode ?: 0
    }

    override fun getMessage(): String {
        return errorMessage ?: ""
    }

    override fun getLoadData(): List<SettleRecord> {
        return if (data == null || data.list == null) {
            ArrayList()
        } else {
            data.list
        }
    }

    /**
     * Reports a next page regardless of how many records came back or of totalCount.
     */
    override fun hasNextPage(): Boolean {
        return true
    }
}
