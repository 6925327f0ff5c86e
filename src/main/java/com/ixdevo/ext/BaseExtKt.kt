/*
 * Extensions that show a response's message as a short toast whenever its code is non-zero.
 */
package com.ixdevo.ext

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.model.BaseResp

fun BaseResp<*>.needShowError() {
    if (this.code != 0) {
        ToastUtils.showShort(this.msg ?: "加载失败")
    }
}

/**
 * 提示错误信息
 */
fun BaseResp<*>.toastError() {
    if (this.code != 0) {
        val msg = this.msg
        // Unlike needShowError, an empty message here also falls back to the default text.
        ToastUtils.showShort(msg?.takeIf { it.isNotEmpty() } ?: "请求出错")
    }
}
