/*
 * Checks each response for the e-invoice session error codes and starts navigation when one is
 * found: to the app login for -1005, to the e-invoice login route for 999997, or to the scan route
 * for re-verification for 999998. It reads the body once, then rebuilds it from that text so the
 * caller can still read it. Every exit calls AppMethodBeat.o with the same id that AppMethodBeat.i
 * got on entry.
 */
package com.ixdevo.unionpayment.merchant.einvoice.service

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.http.proceedRequest
import com.ixdevo.base.http.renew
import com.ixdevo.base_compase.common.ComposeRouterMapper
import com.ixdevo.compose.ykrouter.core.DestinationProvider
import com.ixdevo.log.LogOne
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.util.LoginUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 错误码	说明
 * -1005	重新登录
 * 999997	跳转登录
 * 999998	扫描二维码重新实名
 */
class ReLoginEInvoiceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(64023)
        val originResp = chain.proceedRequest(chain.request())
        val body = originResp.body
        // Failed HTTP statuses and replies with no body are passed on without being read, so no
        // code is checked for them.
        if (!originResp.isSuccessful || body == null) {
            AppMethodBeat.o(64023)
            return originResp.renew(body = body)
        }
        val content = body.string()
        val mediaType = body.contentType()
        // body.string() drains the stream, so the later returns hand out this copy, built from the
        // same text and media type.
        val bodyClone = ResponseBody.create(mediaType, content)
        // Only type/subtype is compared, so "application/json; charset=utf-8" still matches; any
        // other type, a parse failure (which is logged) or a null code all give -1, which matches
        // no branch.
        val code = if (mediaType != null && "${mediaType.type}/${mediaType.subtype}" == "application/json") {
            runCatching {
                Gson().fromJson(content, BaseResp::class.java).code
            }.onFailure {
                LogOne.d(it)
            }.getOrNull() ?: -1
        } else -1
        return if (code == -1005 || originResp.code == -1005) {
            //重新登录
            LoginUtils.gotoLogin(Utils.getApp())
            AppMethodBeat.o(64023)
            originResp.renew(code = 406)
        } else when (code) {
            999997 -> {
                //请先登录
                ComposeRouterMapper.toRoute.value = "compose/eInvoice/login"
                AppMethodBeat.o(64023)
                originResp.renew(body = bodyClone)
            }

            999998 -> {
                //跳转扫码页进行重新实名
                ComposeRouterMapper.toRoute.value = DestinationProvider.getDestination(
                    "compose/eInvoice/scanCode", hashMapOf("qrUrl" to "", "type" to "1")
                )
                AppMethodBeat.o(64023)
                originResp.renew(body = bodyClone)
            }

            else -> {
                AppMethodBeat.o(64023)
                originResp.renew(body = bodyClone)
            }
        }
    }
}
