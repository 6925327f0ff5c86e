/*
 * Serializable pair of a notice switch and its merchant number, defaulting to off.
 */
package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

class ActiveVerifyFlagBean: Serializable {
    var showActiveVerifyNoticeFlag: Boolean = false //开关标记
    var merchantId: String? = ""    //对应商户号
}
