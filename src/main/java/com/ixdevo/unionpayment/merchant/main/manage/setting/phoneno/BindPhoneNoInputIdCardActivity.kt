/*
 * Checks the legal person's ID card digits as the first step of binding a phone number, then hands
 * those digits to the manager password step. The screen is launched for a result, and it launches
 * the next step for a result too. When a later step reports RESULT_OK, each screen passes it back
 * to its caller and closes, so the whole chain unwinds. The dataBinding field is assigned in
 * setContentView and read in assignView, so setContentView must run before assignView.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindPhoneNoInputIdCardBinding
import com.ixdevo.unionpayment.merchant.model.merchant.VerifyBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.util.ButtonEnableUtils
import com.ixdevo.window.BaseDialog

class BindPhoneNoInputIdCardActivity: BaseCompatActivity<BasePresenter<*>>() {

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            // The request code is fixed at 0; onActivityResult below ignores it and checks only
            // resultCode.
            activity.startActivityForResult(Intent(activity, BindPhoneNoInputIdCardActivity::class.java), 0)
        }
    }

    private lateinit var dataBinding: ActivityBindPhoneNoInputIdCardBinding

    override fun getLayoutResID(): Int {
        return R.layout.activity_bind_phone_no_input_id_card
    }

    /**
     * Any RESULT_OK from the password step is passed on to this screen's caller before this screen
     * closes. A cancelled or failed child leaves the user here to retry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun assignView(savedInstanceState: Bundle?) {
        ButtonEnableUtils.create(dataBinding.tvNext, dataBinding.etIdCard)
        dataBinding.tvNext.setOnClickListener { verify() }
    }

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID())
    }

    private fun verify() {
        val idCard = dataBinding.etIdCard.text.toString().trim()
        // The check runs on the trimmed text and counts characters only, so " 12345X " becomes six
        // characters and passes without any digit check.
        if (idCard.length != 6) {
            Toast.makeText(this, getString(R.string.please_enter_the_last_six_digits_of_the_legal_person_id_card), Toast.LENGTH_LONG).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return
        }
        // A null response or null data falls through the let and nothing happens on screen.
        ApiHelper.verifyIdCard(idCard).subscribe(object: ApiObserver<LeposBaseRsp<VerifyBean?>>(this, true) {
            override fun onSuccess(rsp: LeposBaseRsp<VerifyBean?>?) {
                rsp?.data?.let { verifyBean ->
                    if (verifyBean.isPassVerify) {
                        next(idCard)
                    } else {
                        // With no attempts left, a dialog replaces the toast and Next is turned
                        // off, so this screen instance sends no more requests.
                        if (verifyBean.remainCount == 0) {
                            //显示提示弹窗
                            BaseDialog.Builder(this@BindPhoneNoInputIdCardActivity)
                                    .cancelText(null)
                                    .title(null)
                                    .confirmText(getString(R.string.understood))
                                    .content(getString(R.string.today_remain_chance, verifyBean.remainCount))
                                    .build().show()
                            dataBinding.tvNext.isEnabled = false
                        } else {
                            //显示toast
                            Toast.makeText(this@BindPhoneNoInputIdCardActivity, getString(R.string.legal_person_ID_card_verification_error_please_enter_the_correct_top_6_today_remain_chance, verifyBean.remainCount), Toast.LENGTH_LONG).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun next(idCard: String) {
        // The verified digits go forward so the final step can submit them together with the
        // manager password.
        BindPhoneNoInputManagerPwdActivity.open(this, idCard)
    }
}
