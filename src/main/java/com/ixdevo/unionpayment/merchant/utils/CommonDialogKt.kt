/*
 * Builds a CommonDialog with the white_dialog style, lets action configure its binding and dialog,
 * then shows it.
 */
package com.ixdevo.unionpayment.merchant.utils

import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.ixdevo.unionpayment.merchant.R

fun <B : ViewDataBinding> Context.showDialog1(@LayoutRes resId: Int, action: (binding: B, dialog: Dialog) -> Unit): Unit {
    CommonDialog<B>(this, resId, R.style.white_dialog).also {
        // action runs before show(), so the binding is filled in before the first display. Only
        // action receives a reference to the dialog.
        action(it.dataBinding, it)
    }.show()
}
