/*
 * Wraps an AppCompatDialog around a data-bound layout: construction inflates layoutId, sets its
 * root as the content and exposes the binding to callers.
 */
package com.ixdevo.unionpayment.merchant.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonDialog<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    layoutId: Int,
    theme: Int = 0
) : AppCompatDialog(context, theme) {

    var dataBinding: B

    init {
        // No parent is passed and attachToParent is false, because setContentView attaches the
        // root.
        dataBinding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        setContentView(dataBinding.root)
        // Back presses cannot dismiss the dialog, so callers must dismiss it themselves.
        setCancelable(false)
    }
}
