/*
 * Holds popup data: a numeric flag, remark text and an H5 link.
 */
package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

data class SignPopupResp(
        val popupFlag: Int?,
        val remark: String?,
        val linkH5Url: String?
) : Serializable
