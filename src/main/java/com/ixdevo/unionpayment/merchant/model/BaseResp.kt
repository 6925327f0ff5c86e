/*
 * Generic response wrapper that Gson fills from several accepted key names for the code and the
 * message, with the payload left null when absent.
 */
package com.ixdevo.unionpayment.merchant.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Deprecated(message = "ResponseBean")
data class BaseResp<T>(
    @SerializedName(value = "error_code", alternate = ["code", "returnCode", "respCode"])
    val code: Int = -1,
    @SerializedName(value = "error_msg", alternate = ["msg", "message", "returnDesc", "respMsg", "errorMessage"])
    val msg: String? = null,
    val data: T? = null
) {
    /**
     * Only a code of 0 succeeds, so a missing code, kept at -1, reads as failure.
     */
    fun isSucceed() = code == 0
}
