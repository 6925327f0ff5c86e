/*
 * Shows a full-width dialog describing a bank activity's progress, built from a
 * BankActivityProgressBean that newInstance places in the arguments. onCreateView inflates and
 * binds the layout, then onViewCreated reads the bean, fills the content and progress texts, and
 * wires the buttons. Tapping the progress text routes by progress code: 1 and 2 open a web page, 3
 * opens BankSubsidyActivity, and both paths dismiss the dialog.
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.DialogBankProcessBinding
import com.ixdevo.unionpayment.merchant.model.merchant.BankActivityProgressBean
import com.ixdevo.unionpayment.merchant.utils.Chrome

class BankProcessDialog : DialogFragment() {

    /**
     * Stays null until onViewCreated reads it from the arguments, and every use of it is
     * null-safe.
     */
    var bean: BankActivityProgressBean? = null

    companion object {
        private const val EXTRA_BEAN = "extra_bean"

        @JvmStatic
        fun newInstance(progressBean: BankActivityProgressBean): BankProcessDialog {
            return BankProcessDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_BEAN, progressBean)
                }
            }
        }
    }

    private lateinit var binding: DialogBankProcessBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bank_process, container, false)
        // Throws if the inflated layout has no data binding, because later steps use binding
        // without a null check.
        binding = DataBindingUtil.bind(view)
            ?: throw RuntimeException("DialogBankProcessBinding 绑定失败")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bean = arguments?.getParcelable(EXTRA_BEAN)
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        binding.tvContent.text = bean?.content
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvProcessSelect.text = bean?.bankActivityProgressValue
        binding.tvProcessSelect.setOnClickListener {
            bean?.bankActivityProgress?.run {
                // Any other code, such as 0 or 4, does nothing and leaves the dialog open.
                when (toInt()) {
                    1, 2 -> {
                        Chrome.openWeb(it.context, H5Const.H5_BANK_ACTIVITY_PROGRESS)
                        dismiss()
                    }
                    3 -> {
                        BankSubsidyActivity.open(it.context)
                        dismiss()
                    }
                }
            }
        }
    }
}
