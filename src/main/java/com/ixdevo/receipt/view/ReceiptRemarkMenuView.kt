/*
 * Horizontal row for remark menu items. It inflates ReceiptRemarkMenuBinding into itself, sets the
 * menu background and centres its children vertically; callers reach the children through binding.
 */
package com.ixdevo.receipt.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ReceiptRemarkMenuBinding

class ReceiptRemarkMenuView @JvmOverloads constructor (
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ReceiptRemarkMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.receipt_menu_bg)
        gravity = Gravity.CENTER_VERTICAL
    }

}
