/*
 * Shows three rows that each open a fixed H5Const web page in BaseWebActivity with BarStyle.GONE.
 * setContentView binds the activity_electronic_invoice layout and keeps the binding, and
 * assignView then attaches a click listener to each row view.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.ActivityElectronicInvoiceBinding
import com.ixdevo.unionpayment.merchant.web.BaseWebActivity
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment

class ElectronicInvoiceActivity : BaseCompatActivity<BasePresenter<*>>() {
    /**
     * Lateinit and set only in setContentView, so reading it in assignView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityElectronicInvoiceBinding

    override fun setContentView() {
        dataBinding =
            DataBindingUtil.setContentView(this, layoutResID) as ActivityElectronicInvoiceBinding
    }

    override fun assignView(savedInstanceState: Bundle?) {
        // The three listeners differ only in the URL constant; the two null arguments are passed
        // unchanged each time.
        dataBinding.llAlipay.setOnClickListener {
            BaseWebActivity.openWebByUrl(
                this,
                BaseWebFragment.BarStyle.GONE,
                null,
                null,
                H5Const.H5_AGENT_INVOICE_ALIPAY
            )
        }

        dataBinding.llWechat.setOnClickListener {
            BaseWebActivity.openWebByUrl(
                this,
                BaseWebFragment.BarStyle.GONE,
                null,
                null,
                H5Const.H5_AGENT_INVOICE_WECHAT
            )

        }

        dataBinding.llInvoiceSet.setOnClickListener {
            BaseWebActivity.openWebByUrl(
                this,
                BaseWebFragment.BarStyle.GONE,
                null,
                null,
                H5Const.H5_AGENT_INVOICE_CONFIG
            )

        }
    }

    /**
     * This must name the layout whose generated binding is ActivityElectronicInvoiceBinding, or
     * the cast in setContentView fails.
     */
    override fun getLayoutResID(): Int = R.layout.activity_electronic_invoice
}
