/*
 * Checks the manager password as the second step of binding a phone number. The password is hashed
 * to an MD5 hex string, sent for verification, and on a pass it is forwarded with the ID card
 * digits to the new phone number screen. This screen uses the same result relay as the ID card
 * step: an OK from the next screen is passed back to the caller, and then this screen closes.
 * Unlike the ID card step, this screen overrides onFailure to show the request's error message.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.EncryptUtils
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoInputManagerPwdBinding
import com.ixdevo.unionpayment.merchant.model.merchant.VerifyBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.util.ButtonEnableUtils
import com.ixdevo.window.BaseDialog

class BindPhoneNoInputManagerPwdActivity: BaseCompatActivity<BasePresenter<*>>() {

    companion object {

        /**
         * This key links the value written in open with the value read back in onSuccess.
         */
        const val EXTRA_ID_CARD = "idCard"

        @JvmStatic
        fun open(activity: Activity, idCard: String) {
            activity.startActivityForResult(Intent(activity, BindPhoneNoInputManagerPwdActivity::class.java).apply {
                putExtra(EXTRA_ID_CARD, idCard)
            }, 0)
        }
    }

    private lateinit var dataBinding: ActivityBindPhoneNoInputManagerPwdBinding

    override fun getLayoutResID(): Int {
        return R.layout.activity_bind_phone_no_input_manager_pwd
    }

    /**
     * The new phone screen's RESULT_OK is relayed back to the ID card screen, which relays it in
     * turn and closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun assignView(savedInstanceState: Bundle?) {
        ButtonEnableUtils.create(dataBinding.tvNext, dataBinding.etManagerPassword)
        dataBinding.tvNext.setOnClickListener { verify() }
    }

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID())
    }

    private fun verify() {
        // Only the MD5 hex string is sent here and passed on later; the plain text is not kept.
        // This screen does no length check, unlike the six-character check in the ID card step.
        val password = EncryptUtils.encryptMD5ToString(dataBinding.etManagerPassword.text.toString().trim())
        ApiHelper.verifyManagerPwd(password).subscribe(object: ApiObserver<LeposBaseRsp<VerifyBean?>>(this, true) {
            // The error message from a failed request is shown as a toast through showErrorToast.
            override fun onFailure(tag: BaseView<*>, msg: String?) {
                this@BindPhoneNoInputManagerPwdActivity.showErrorToast(msg)
            }
            override fun onSuccess(rsp: LeposBaseRsp<VerifyBean?>?) {
                rsp?.data?.let { verifyBean ->
                    if (verifyBean.isPassVerify) {
                        // If the extra is missing, the code falls back to an empty string instead
                        // of null, so next always gets a non-null String.
                        val idCard = intent.getStringExtra(EXTRA_ID_CARD) ?: ""
                        next(idCard, password)
                    } else {
                        // Once no attempts remain, the dialog shows the zero count and Next is
                        // turned off, blocking further submissions from this screen instance.
                        if (verifyBean.remainCount == 0) {
                            //显示提示弹窗
                            BaseDialog.Builder(this@BindPhoneNoInputManagerPwdActivity)
                                    .cancelText(null)
                                    .title(null)
                                    .confirmText(getString(R.string.understood))
                                    .content(getString(R.string.today_remain_chance, verifyBean.remainCount))
                                    .build().show()
                            dataBinding.tvNext.isEnabled = false
                        } else {
                            //显示toast
                            Toast.makeText(this@BindPhoneNoInputManagerPwdActivity, getString(R.string.manager_password_verification_error_please_enter_again_today_remain_chance, verifyBean.remainCount), Toast.LENGTH_LONG).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun next(idCard: String, managePassword: String) {
        // The MD5 hash is forwarded, not the typed password.
        BindPhoneNoInputNewActivity.openByManagePwd(this, idCard, managePassword)
    }
}
