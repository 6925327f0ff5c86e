/*
 * Reads each successful response body into a string and rebuilds it, so that later consumers can
 * still read it. A JSON body with code -1005, or a message naming a missing sessionId or
 * merchantId, opens the login screen. In that case the status is rewritten to 406 and the body is
 * kept. A body that fails to parse is logged and passed through as valid.
 */
package com.ixdevo.base.http.interceptor

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.ixdevo.base.http.proceedRequest
import com.ixdevo.base.http.renew
import com.ixdevo.log.LogOne
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.util.LoginUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * <p>Description: 重新登录拦截器</p>
 */
class ReLoginInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val proceed = chain.proceedRequest(chain.request())
        val responseBody = proceed.body
        return if (proceed.isSuccessful && responseBody != null) {
            val string: String = responseBody.string()
            val contentType = responseBody.contentType()
            val newBody = string.toResponseBody(contentType)
            // Only type/subtype is compared, so "application/json; charset=utf-8" still counts as
            // JSON.
            val isJson = "${contentType?.type}/${contentType?.subtype}" == "application/json"
            val inValidSuccessBody = isJson && kotlin.runCatching {
                val result = Gson().fromJson(string, BaseResp::class.java)
                // Message matches ignore case.
                result.code == -1005 || result.msg?.contains("缺少参数:sessionId", true) == true
                        || result.msg?.contains("缺少参数:merchantId", true) == true
            }.getOrElse {
                LogOne.d(it)
                false
            }
            if (inValidSuccessBody || proceed.code == -1005) {//返回数据格式不正确  | 商圈重新登录 code错误
                LoginUtils.gotoLogin(Utils.getApp())
                // The 406 status makes callers see an unsuccessful response, while the original
                // body stays readable.
                proceed.renew(code = 406, body = newBody)
            } else proceed.renew(body = newBody)
        } else proceed.renew(body = responseBody)
    }
}
