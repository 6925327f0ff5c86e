/*
 * A text view that draws its text struck through with a horizontal line.
 */
package com.ixdevo.unionpayment.merchant.widget.text

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义中划线
 */
class DrawLineTextView(context: Context?, attrs: AttributeSet) : AppCompatTextView(context!!, attrs) {
    init {
        // This assignment replaces every earlier paint flag, leaving only strike-through and
        // anti-aliasing.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
