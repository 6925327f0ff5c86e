/*
 * Picks the login error text to show, preferring the original message over the generic busy one.
 */
package com.ixdevo.unionpayment.merchant.login

import com.ixdevo.android.login.core.model.LoginThrowable

val LoginThrowable.fixErrorMsg: String
  get() {
    // 通用的“系统繁忙”提示时，优先使用原始错误信息
    val message = if (errorMsg == "系统繁忙，请稍候再试" && !originalErrorMsg.isNullOrBlank()) {
      originalErrorMsg
    } else {
      errorMsg
    }

    // Throws if errorMsg is null; the original-message branch is already non-blank here.
    return message!!
  }
