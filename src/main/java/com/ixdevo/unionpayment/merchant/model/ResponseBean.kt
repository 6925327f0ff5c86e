/*
 * Holds a response code, message and payload from LeposBaseRsp. The companion factories build a
 * success instance (code 1) or an error instance (code 0 with a default message). getDataOrNull
 * returns data only when isSucceed holds, and transform re-types a response by mapping its
 * payload.
 */
package com.ixdevo.unionpayment.merchant.model

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import java.io.Serializable

class ResponseBean<T: Serializable>: LeposBaseRsp<T>, Cloneable {

    constructor() : super()

    constructor(code: Int, message: String) : super(code, message)

    fun getDataOrNull() :T? = if (isSucceed) data else null

    /**
     * Copies code and message into a new response; convert runs on the payload whatever the code
     * is.
     */
    fun <R: Serializable>transform(convert: (T) -> R) : ResponseBean<R> {
        return ResponseBean<R>().let {
            it.code = code
            it.message = message
            it.data = convert(data)
            it
        }
    }

   public override fun clone(): Any {
        return super.clone()
    }
    companion object{
        fun <T: Serializable>ok() : ResponseBean<T> {
            return ResponseBean<T>().let {
                it.code = 1
                it
            }
        }

        fun <T: Serializable>error() : ResponseBean<T> {
            return ResponseBean<T>().let {
                it.code = 0
                it.message = "未知异常"
                it
            }
        }
    }
}
