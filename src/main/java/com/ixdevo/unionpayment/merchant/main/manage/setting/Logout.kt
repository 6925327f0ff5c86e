/*
 * Handles the user-initiated sign-out. popupConfirm asks for confirmation. On confirm it logs the
 * merchant id, logout sends a sign-out request for the current session behind a progress dialog,
 * and the stored account and push registration are removed. Every outcome of the request (success,
 * error or trigger error) ends in one completion step. That step dismisses the progress dialog,
 * clears user info from Repository and opens the login screen.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.ixdevo.android.login.bean.LoginOutBean
import com.ixdevo.android.login.core.model.LoginThrowable
import com.ixdevo.android.login.core.model.loginout.LoginOutCallback
import com.ixdevo.base.loading.CustomProgressBarDialog
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.push.PushRegister
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory
import com.ixdevo.util.LoginUtils
import com.ixdevo.window.BaseDialog
import kotlin.jvm.JvmStatic

object Logout {
    @JvmStatic
    fun popupConfirm(activity: Activity) {
        BaseDialog.Builder(activity)
            .content("是否退出登录")
            .onActionListener(object : BaseDialog.OnActionListenerAdapter() {
                override fun onConfirm(msg: String?): Boolean {
                    LogUtils.e("退出登录,商户号:" + Repository.getInstance().merchantId)
                    logout(activity)
                    // These two steps run once logout has returned, whichever callback the
                    // sign-out request reaches.
                    LoginAccountManager.getInstance().deleteCurrentAccount()
                    PushRegister.pushLogout()
                    return false
                }
            })
            .show()
    }

    private fun logout(activity: Activity) {
        // Shown before the request starts and dismissed only in onComplete, so it stays up until
        // some callback arrives.
        val dialog = CustomProgressBarDialog(activity)
        dialog.setMessage("退出登录中...")
        dialog.show()

        // The session id is read here, before onComplete clears user info, so the request carries
        // the session being ended.
        LoginCenterFactory.loginCenterNewInstance(activity)
            .startLoginOut(Repository.getInstance().sessionId, object : LoginOutCallback() {
                override fun onSuccess(loginOutBean: LoginOutBean?) {
                    this.onComplete()
                }

                override fun onError(throwable: LoginThrowable?) {
                    throwable?.printStackTrace()
                    this.onComplete()
                }

                override fun onTriggerError(throwable: LoginThrowable?) {
                    // Routing trigger errors through onError means every failure path prints its
                    // stack trace and still reaches onComplete.
                    onError(throwable)
                }

                // Local session is cleared and the login screen shown whether or not the server call succeeded
                private fun onComplete() {
                    dialog.dismiss()
                    Repository.getInstance().clearUserInfo()
                    LoginUtils.gotoLogin(activity)
                }
            })
    }
}
