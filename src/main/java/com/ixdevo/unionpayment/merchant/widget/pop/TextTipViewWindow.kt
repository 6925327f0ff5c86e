/*
 * Shows a TextTipView in a popup 270 dp wide just below a target view. The popup is pinned near
 * the left or right screen edge, depending on which half of the screen the target starts in. The
 * constructor inflates and configures the window once, and show computes the offsets and aims the
 * arrow at the target's center.
 */
package com.ixdevo.unionpayment.merchant.widget.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.widget.PopupWindowCompat

import com.blankj.utilcode.util.ScreenUtils
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.util.UIUtil

class TextTipViewWindow(context: Context, content: String) : PopupWindow() {

    private val tipView: TextTipView
    private var mPopupWidth = 0
    private var mPopupHeight = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_text_tip, null)
        tipView = view.findViewById(R.id.tipView)
        tipView.setText(content)
        mPopupWidth = UIUtil.dip2px(context, 270.0)
        width = mPopupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with the non-null background set below, this makes a tap outside the popup
        // dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        update()

        // Both measure specs are 0, meaning UNSPECIFIED, so mPopupHeight holds the content's
        // unconstrained measured height.
        view.measure(0, 0)
        mPopupHeight = view.measuredHeight

        contentView = view

        PopupWindowCompat.setWindowLayoutType(this, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
    }

    fun show(target: View) {
        val context = target.context
        val tipMargin = UIUtil.dip2px(context, 8.0)
        val arrowOffset = UIUtil.dip2px(context, 14.0)

        val xOff: Int
        val yOff: Int

        val iconWidth = arrowOffset
        val location = IntArray(2).apply { target.getLocationOnScreen(this) }

        val centerX = ScreenUtils.getScreenWidth() / 2
        // Example: with screen width 1080, mPopupWidth 810 and tipMargin 24, a target at x 900 is
        // in the right half and gives xOff 1080 - 810 - 24 = 246.
        xOff = if (location[0] < centerX) {
            tipMargin
        } else {
            (ScreenUtils.getScreenWidth() - mPopupWidth - tipMargin)
        }
        yOff = location[1] + target.height + tipMargin / 2

        // Takes the target's center, subtracts the popup's left edge and half the arrow width, so
        // the arrow centers under the target. Continuing the example with target width 100 and
        // arrowOffset 42, the margin is 900 + 50 - 246 - 21 = 683.
        tipView.setArrowLocation(
            location[0] + target.width / 2 - xOff - iconWidth / 2
        )

        showAtLocation(target, Gravity.NO_GRAVITY, xOff, yOff)
    }
}
