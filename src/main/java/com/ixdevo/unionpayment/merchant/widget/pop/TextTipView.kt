/*
 * Builds a tip bubble as a vertical stack: a small arrow view on top and a padded, white, 14sp
 * text label below it on the bg_text_tip background. Callers set the text through either setText
 * overload and shift the arrow sideways with setArrowLocation so it points at what the bubble
 * describes.
 */
package com.ixdevo.unionpayment.merchant.widget.pop

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.util.UIUtil

class TextTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: TipArrowView
    private val labelView: AppCompatTextView

    init {
        orientation = VERTICAL
        val paddingHorizontal = UIUtil.dip2px(context, 15.0)
        val paddingVertical = UIUtil.dip2px(context, 12.0)
        val iconWidth = UIUtil.dip2px(context, 14.0)
        val iconHeight = UIUtil.dip2px(context, 7.0)

        iconView = TipArrowView(context)
        // The arrow gets a fixed 14 by 7 dp box, and its horizontal position comes only from the
        // left margin that setArrowLocation sets later.
        iconView.layoutParams = LayoutParams(iconWidth, iconHeight)
        addView(iconView)

        labelView = AppCompatTextView(context)
        labelView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        labelView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        labelView.setBackgroundResource(R.drawable.bg_text_tip)
        labelView.setTextColor(Color.WHITE)
        labelView.textSize = 14f
        addView(labelView)
    }

    fun setArrowLocation(margin: Int) {
        // The change is posted to the arrow view's queue rather than applied at once. Reassigning
        // layoutParams then requests a new layout using the new left margin, counted from this
        // layout's left edge.
        iconView.post {
            val lp = iconView.layoutParams as LayoutParams
            lp.leftMargin = margin
            iconView.layoutParams = lp
        }
    }

    fun setText(@StringRes resourceId: Int) {
        labelView.setText(resourceId)
    }

    fun setText(text: String) {
        labelView.text = text
    }
}
