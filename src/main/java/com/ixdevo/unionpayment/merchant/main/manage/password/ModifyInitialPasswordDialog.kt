/*
 * Shows a dialog where the user enters the old password and a new one twice, checks the input
 * locally, and only then asks a LoginCenter to change the password for the repository's current
 * user name. Each confirm click reads and trims the three fields and runs verifyPasswordFormat.
 * Valid input goes to doModifyPassword, which keeps a progress dialog up until the callback
 * returns. On success this dialog closes and LoginDataModel.exitLogin runs; on failure the
 * LoginThrowable message is shown and the dialog stays open.
 */
package com.ixdevo.unionpayment.merchant.main.manage.password

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.login.bean.ModifyPwdBean
import com.ixdevo.android.login.core.LoginCenter
import com.ixdevo.android.login.core.model.LoginThrowable
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback
import com.ixdevo.base.loading.CustomProgressBarDialog
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogInitialPasswordBinding
import com.ixdevo.unionpayment.merchant.func.LoginDataModel
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory
import com.ixdevo.util.ButtonEnableUtils
import kotlin.jvm.JvmStatic

class ModifyInitialPasswordDialog : DialogFragment() {


    private lateinit var binding: DialogInitialPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialog_initial_password, container, false)
        // A null binding is turned into an exception here, so later uses of the lateinit binding
        // can rely on it being set.
        binding = DataBindingUtil.bind<DialogInitialPasswordBinding>(contentView)
                ?: throw RuntimeException("DialogInitialPasswordBinding 绑定失败")
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stretches the dialog window to the full screen width.
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        ButtonEnableUtils.create(
                binding.tvConfirm,
                binding.etOldPassword,
                binding.etPassword,
                binding.etPasswordConfirm
        )
        val string = SpannableString(getString(R.string.modify_password_tips))
        // Colours only the first character of the tip text, since the span covers the range 0 to
        // 1.
        string.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFFF3A3A)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.text = string
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            binding.let {
                // Trimming means a field holding only spaces counts as empty in
                // verifyPasswordFormat.
                val oldPassword = it.etOldPassword.text.toString().trim()
                val newPassword = it.etPassword.text.toString().trim()
                val newPasswordConfirm = it.etPasswordConfirm.text.toString().trim()
                if (verifyPasswordFormat(oldPassword, newPassword, newPasswordConfirm)) {
                    doModifyPassword(oldPassword, newPassword)
                }
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure, so the user sees exactly one toast:
     * missing old password, then missing new password or confirmation, then mismatch, then format.
     */
    private fun verifyPasswordFormat(oldPassword: String, password: String, passwordConform: String): Boolean {
        return when {
            TextUtils.isEmpty(oldPassword) -> {
                ToastUtils.showShort(R.string.please_enter_old_password)
                false
            }
            TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConform) -> {
                ToastUtils.showShort(R.string.please_enter_new_password)
                false
            }
            password != passwordConform -> {
                ToastUtils.showShort(getString(R.string.tip_confirm_password_not_regex))
                false
            }
            else -> {
                // Each lookahead rejects a password built from only one or two character kinds, so
                // at least three of uppercase, lowercase, digits and other characters are
                // required, with a length of 8 to 20. For example, "abcd1234" fails because it has
                // only lowercase and digits, while "abcd123!" passes.
                val matches = Regex("^(?![a-zA-Z]+\$)(?![A-Z0-9]+\$)(?![A-Z\\W_]+\$)(?![a-z0-9]+\$)(?![a-z\\W_]+\$)(?![0-9\\W_]+\$)[a-zA-Z0-9\\W_]{8,20}\$")
                    .matches(password)
                if (!matches) {
                    ToastUtils.showShort("密码应为8～20位数字、大写字母、小写字母、特殊字符3种及以上组合")
                }
                matches
            }
        }
    }

    private fun doModifyPassword(oldPassword: String, password: String) {
        val dialog = CustomProgressBarDialog(requireContext())
        // The progress dialog stays up until one of the callback methods below dismisses it.
        dialog.show()
        loginCenter.startOldPwdModifyPwd(Repository.getInstance().userName, oldPassword, password, object : ModifyPwdCallback() {
            override fun onSuccess(dataBean: ModifyPwdBean) {
                dialog.dismiss()
                dismiss()
                ToastUtils.showLong(getString(R.string.password_modify_success))
                LoginDataModel.exitLogin(requireContext())
            }

            override fun onTriggerError(throwable: LoginThrowable) {
                // Routes trigger errors through onError, so both failure kinds close the progress
                // dialog and show the message in the same way.
                onError(throwable)
            }

            override fun onError(throwable: LoginThrowable) {
                dialog.dismiss()
                ToastUtils.showLong(throwable.errorMsg)
            }
        })
    }

    /**
     * Created on first use, which happens only after validation passes, so the fragment must still
     * be attached to an activity at that point.
     */
    private val loginCenter: LoginCenter by lazy { LoginCenterFactory.loginCenterNewInstance(requireActivity()) }


    companion object {

        @JvmStatic
        fun newInstance(): ModifyInitialPasswordDialog {
            // The arguments bundle is empty, and the dialog reads no arguments.
            val args = Bundle()
            val fragment = ModifyInitialPasswordDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
