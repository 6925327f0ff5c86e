/*
 * Dialog action listener whose cancel and confirm handlers both ignore the passed value and simply
 * return false.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.window.BaseDialog

class ChangeSettleAccountTipDialogListener : BaseDialog.OnActionListener {
    override fun onCancel(value: String?) = false

    override fun onConfirm(value: String?) = false
}
