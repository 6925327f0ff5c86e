/*
 * Runs an e-invoice login: it keeps the input and UI state, sends the login request through the
 * service, and branches on the response. When loginFlag is 1, a status query runs, and its
 * needFaceAuth value picks the success callback or an empty QR callback. Otherwise, loginType
 * picks a QR callback or SMS entry. loginResp keeps the last successful data for later attempts.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceLoginReq
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceLoginResp
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EInvoiceLoginViewModel(private val service: EInvoiceService) : ViewModel() {
    var loginResp: EInvoiceLoginResp? = null

    val account = mutableStateOf("")
    val pwd = mutableStateOf("")
    val showSms = MutableStateFlow(false)
    val showProgress = MutableStateFlow(false)

    fun login(req: EInvoiceLoginReq, loginSuccess: () -> Unit, actionQr: (String) -> Unit) {
        // Calls made within 500 ms of the last accepted one, keyed by this instance's hash code,
        // are ignored.
        if (!DebouncingUtils.isValid(hashCode().toString(), 500))
            return

        showProgress.value = true
        viewModelScope.launch {
            // A retry without an SMS code after a QR-type response reuses the stored ewmid.
            if (req.sms.isNullOrBlank() && loginResp != null && loginResp!!.loginType == 1) {
                req.ewmid = loginResp?.ewmid
            }
            // A thrown call becomes null after a failure toast, and progress is hidden.
            val rsp = runCatching { service.login(req) }.onFailure { ToastUtils.showShort("登录失败") }.getOrNull()
            // A nonzero code shows its error here and then falls through to hiding progress.
            rsp?.toastError()

            if (rsp?.code == 0) {
                loginResp = rsp.data
                if (rsp.data?.loginFlag == 1) {
                    queryLoginStatus {
                        if (it) {
                            loginSuccess()
                        } else {
                            actionQr("")
                        }
                    }
                } else {
                    when {
                        rsp.data?.loginType == 1 && !rsp.data?.qrcode.isNullOrBlank() -> {
                            actionQr(rsp.data!!.qrcode!!)
                            showProgress.value = false
                            // The QR branch hides progress itself because it returns before the
                            // shared hide below.
                            return@launch
                        }
                        rsp.data?.loginType == 2 -> showSms.value = true
                        else -> ToastUtils.showShort("登录失败")
                    }
                }
            }
            // Because queryLoginStatus suspends, this runs only after the status query has
            // finished.
            showProgress.value = false
        }
    }

    private suspend fun queryLoginStatus(next: (Boolean) -> Unit = {}) {
        // A thrown call toasts and yields null, so neither next nor toastError runs.
        val rsp = runCatching { service.queryLoginStatus() }.onFailure { ToastUtils.showShort("登录失败") }.getOrNull()
        if (rsp?.code == 0) {
            next(rsp.data?.needFaceAuth == 1)
        } else {
            rsp?.toastError()
        }
    }
}
