/*
 * Wraps a data-binding layout in an AppCompatDialog: the binding is inflated without a parent at
 * construction and set as the content, and neither back press nor an outside touch cancels the
 * dialog.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonDialog<B : ViewDataBinding> @JvmOverloads constructor(context: Context, layoutId : Int, theme: Int = 0) : AppCompatDialog(context, theme){

    var dataBinding : B = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)

    init{
        setContentView(dataBinding.root)
        setCancelable(false)
    }
}
