/*
 * Generic response envelope that maps several server spellings of the message and code onto a
 * single pair of fields.
 */
package com.ixdevo.facewill

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseBean<out T>(
        @SerializedName(value = "error_msg", alternate = ["msg", "message", "returnDesc", "respMsg", "errorMessage"])
        val msg: String?,
        @SerializedName(value = "error_code", alternate = ["code", "returnCode", "respCode"])
        val code: Int?,
        val data: T?
) {
    /**
     * Both success checks return false when code is null. Which check applies depends on the
     * endpoint's convention.
     */
    val isSuccess: Boolean
        get() = code == 1 // 有些接口约定了用1表示success

    val isSuccess0: Boolean
        get() = code == 0 // 有些接口约定了用0表示success
}
