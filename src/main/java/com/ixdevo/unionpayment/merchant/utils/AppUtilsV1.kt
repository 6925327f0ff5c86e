/*
 * Gates screens on login and drives the merchant agreement signing flow. checkLogin asks
 * Repository whether the user is logged in and, if not, relaunches the app through its launcher
 * intent. dispatchMerchantSignClick, an AppCompatActivity extension, shows a non-cancelable prompt
 * and then either calls copySign to reuse an existing agreement or hands off to merchantSignClick.
 * merchantSignClick fetches a signing URL and opens SignFaceWebActivity. Each network call runs in
 * the activity's lifecycleScope behind a progress dialog, and that dialog is dismissed before the
 * result is checked.
 */
package com.ixdevo.unionpayment.merchant.utils

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.loading.CustomProgressBarDialog
import com.ixdevo.ext.commonDialog
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantSignStatusResp
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.web.signface.SignFaceWebActivity
import com.ixdevo.window.BaseDialog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

object AppUtilsV1 {
    /**
     * Returns false after relaunching the app, so callers can stop whatever needed a logged-in
     * user.
     */
    fun checkLogin(context: Context): Boolean = if (Repository.getInstance().isLogin()) {
        true
    } else {
        startApp(context)
        false
    }

    fun startApp(context: Context) {
        try {
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            if (intent != null) {
                // NEW_TASK is needed because the context may not be an Activity; this assignment
                // replaces any flags already on the launch intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Failures are only printed, and the caller gets no signal.
            e.printStackTrace()
        }
    }

    /**
     * 纸质协议时仅提示并返回 false；否则弹出签署协议弹窗，点"去签署"后：
     *   · hasHistoryRecord == true  → 弹"复用"二次确认，确认后调用复用接口；
     *   · 否则                       → 直接拉取签署链接，进人脸 WebView。
     */
    @JvmStatic
    fun AppCompatActivity.dispatchMerchantSignClick(
        resp: MerchantSignStatusResp,
        popUp: (() -> Unit)? = null,
        success: () -> Unit = {},
        onClose: () -> Unit = {},
    ): Boolean {
        // Only protocolType 2 stops here; any other value shows the prompt, and the method returns
        // true whatever the user later picks.
        if (resp.protocolType == 2) {//纸质协议
            ToastUtils.showShort("选择的是纸质协议")
            return false
        }

        LogUtils.dTag("MerchantSign", "show force sign dialog, hasHistoryRecord=${resp.hasHistoryRecord}")
        commonDialog(content = "新注册商户需签署《商户收单协议》，方可享受完整服务；\n如未签署将影响交易体验", cancelable = false) {
            ok("去签署") {
                popUp?.invoke()
                if (resp.hasHistoryRecord) {
                    // Declared before assignment so the ok block can dismiss the very dialog it
                    // belongs to.
                    var reuseDialog: BaseDialog? = null
                    reuseDialog = commonDialog(
                        content = "您同主体下其他商户已签《商户收单协议》，您可直接复用。",
                        cancelable = false
                    ) {
                        ok("复用协议") {
                            val loading = CustomProgressBarDialog(this@dispatchMerchantSignClick)
                            loading.show()
                            lifecycleScope.launch {
                                // runCatching would also swallow coroutine cancellation, so it is
                                // rethrown to let the scope end with the activity.
                                val copyResp = runCatching {
                                    merchantInfoService.copySign()
                                }.onFailure {
                                    if (it is CancellationException) throw it
                                }.getOrNull()
                                // Dismissed before branching, so the spinner closes on success,
                                // server error and exception alike.
                                loading.dismiss()
                                // A null copyResp means the call threw, and a non-zero code means
                                // the server refused. In both cases reuseDialog is left open so
                                // the user can retry.
                                if (copyResp?.code == 0) {
                                    ToastUtils.showShort("复用成功")
                                    reuseDialog?.dismiss()
                                    // onClose runs before success.
                                    onClose()
                                    success()
                                } else {
                                    LogUtils.dTag("MerchantSign", "copySign failed, keep reuse dialog, code=${copyResp?.code}")
                                    if (copyResp == null) {
                                        ToastUtils.showShort("复用失败，请重试")
                                    } else {
                                        copyResp.toastError()
                                    }
                                }
                            }
                            true
                        }
                    }
                } else {
                    // onClose fires as soon as the request is started, not when it finishes,
                    // because merchantSignClick only launches a coroutine.
                    merchantSignClick(resp)
                    onClose()
                }
                false
            }
        }
        return true
    }

    fun AppCompatActivity.merchantSignClick(merchantSignStatusResp: MerchantSignStatusResp) {
        LogUtils.dTag("MerchantSign", "open fadada sign, needSign=${merchantSignStatusResp.needSign}, legalVerifyState=${merchantSignStatusResp.legalVerifyState}")
        val dialog = CustomProgressBarDialog(this)
        dialog.show()
        lifecycleScope.launch {
            // Exceptions other than cancellation are logged and turned into a null response.
            runCatching { merchantInfoService.getMerchantSignAuthUrl() }
                .onFailure {
                    if (it is CancellationException) throw it
                    LogUtils.e("getMerchantSignAuthUrl error" ,it)
                }
                .getOrNull()
                .let {
                    dialog.dismiss()
                    val url = it?.data?.url
                    // Example: a response with code 0 but no url gets the generic toast, while a
                    // non-zero code shows the server's own error.
                    if (url.isNullOrBlank()) {
                        LogUtils.dTag("MerchantSign", "signing url empty, code=${it?.code}, msg=${it?.msg}")
                        if (it != null && it.code != 0) {
                            it.toastError()
                        } else {
                            ToastUtils.showShort("获取签署链接失败，请重试")
                        }
                        return@launch
                    }
                    // this@merchantSignClick is the activity, not the coroutine scope.
                    SignFaceWebActivity.openThis(this@merchantSignClick, url)
                }
        }

    }
}
