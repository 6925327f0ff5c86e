/*
 * Shows a QR code bitmap for face authentication and watches whether that authentication has
 * finished. On creation it builds the bitmap and clears the loading flag. The bitmap comes from
 * base64 image data in the bean or from a code fetched through the service. A second coroutine
 * checks login status every minute through the shared queryLoginStatus. UI callers can run the
 * same check with toasts and a callback.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.utils.QRcodeUtil
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.einvoice.model.EInvoiceScanCodeBean
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EInvoiceScanCodeViewModel(
    val bean: EInvoiceScanCodeBean,
    private val service: EInvoiceService,
) : ViewModel() {

    /**
     * Stays null if decoding fails, the request fails, or the fetched source tag matches neither
     * known value.
     */
    val bitmap = MutableStateFlow<Bitmap?>(null)

    val isShowLoading = MutableStateFlow(true)

    val isLogin = MutableStateFlow(false)

    val appName = "税务局APP"

    init {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Type 0 means bean.url already holds base64 image data, so no request is
                    // made; any other type fetches the code from the service.
                    if (bean.type == 0) {
                        bitmap.value = base64ToBitmap(bean.url)
                    } else {
                        val resp = service.getFaceQrCode()
                        resp.toastError()
                        if (resp.code == 0) {
                            resp.data?.also {
                                withContext(Dispatchers.Default) {
                                    // An "swj" payload is text drawn as a 174dp square QR code,
                                    // while a "grsds" payload is a ready-made base64 image.
                                    if (it.ewmly == "swj") {
                                        bitmap.value = QRcodeUtil.createQRImage(
                                            it.ewm,
                                            SizeUtils.dp2px(174f),
                                            SizeUtils.dp2px(174f)
                                        )
                                    } else if (it.ewmly == "grsds") {
                                        bitmap.value = base64ToBitmap(it.ewm)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after success and after any caught exception, so the loading indicator
                // always goes away.
                isShowLoading.value = false
            }
        }

        // Poll the login status once a minute
        viewModelScope.launch {
            // The first check waits 60,000 ms; the loop lasts until viewModelScope is cancelled,
            // and once isLogin is true each pass returns at once.
            delay(1 * 60 * 1000)
            while (true) {
                queryLoginStatus()
                delay(1 * 60 * 1000)
            }
        }
    }

    /**
     * Base64 text is decoded to bytes, which BitmapFactory turns into an image.
     */
    private fun base64ToBitmap(data: String): Bitmap {
        val bytes = EncodeUtils.base64Decode(data)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Fire-and-forget entry for the UI; with toastError true, request errors and the
     * not-yet-authenticated state are toasted.
     */
    fun queryLoginStatusAsync(
        toastError: Boolean = false,
        next: (isLogin: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            queryLoginStatus(toastError, next)
        }
    }

    private suspend fun queryLoginStatus(
        toastError: Boolean = false,
        next: (isLogin: Boolean) -> Unit = {}
    ) {
        // After login succeeds this returns early, so next is not called again.
        if (isLogin.value) return
        // A thrown request error (other than cancellation) becomes null, so the polling loop is
        // not ended by a network failure.
        val resp = try {
            service.queryLoginStatus()
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the scope still stop the polling coroutine.
            if (e is CancellationException) throw e
            if (toastError) {
                ToastUtils.showShort(e.message ?: e.toString())
            }
            null
        }
        if (toastError) {
            resp?.toastError()
        }
        if (resp != null && resp.code == 0) {
            // A needFaceAuth of 1 counts as authenticated and sets isLogin, which ends further
            // requests.
            if (resp.data?.needFaceAuth == 1) {
                ToastUtils.showShort("人脸认证成功")
                isLogin.value = true
            } else {
                if (toastError) {
                    ToastUtils.showShort("暂未完成人脸认证")
                }
            }
        }
        // Passes false when the request threw, otherwise whether needFaceAuth is 1.
        next(resp != null && resp.data?.needFaceAuth == 1)
    }

}
