/*
 * Turns a throwable into text for the user and shows it as a short toast. Only HttpException gives
 * text: the body's message on a successful response, otherwise the HTTP status code. Any other
 * throwable, including cancellation, gives null and no toast.
 */
package com.ixdevo.unionpayment.merchant.service

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.model.BaseBean
import java.util.concurrent.CancellationException
import retrofit2.HttpException

fun Throwable.errorMessage(): String? {
    if (this is CancellationException){
        return null
    }
    if (this is HttpException) {
        return response()?.let {
            if (it.isSuccessful) {
                (it.body() as? BaseBean)?.message
            } else {
                code().toString()
            }
        }
    }
    return null
}

fun Throwable.toast(){
    errorMessage()?.takeIf { it.isNotEmpty() }?.let {
        ToastUtils.showShort(it)
    }
}
