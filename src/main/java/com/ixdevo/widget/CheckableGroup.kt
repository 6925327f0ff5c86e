package com.ixdevo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A row of Checkable children (CheckBox, CheckedTextView...) of which at most one is checked:
 * tapping a child checks it, unchecks the others and reports the child to the listener.
 */
class CheckableGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onCheckedListener: ((View) -> Unit)? = null

    fun setOnCheckedListener(listener: (View) -> Unit) {
        onCheckedListener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is Checkable) {
            child.setOnClickListener { check(it) }
        }
    }

    private fun check(view: View) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is Checkable) {
                child.isChecked = child === view
            }
        }
        onCheckedListener?.invoke(view)
    }

    /**
     * Unchecks every child without telling the listener.
     */
    fun clearCheck() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? Checkable)?.isChecked = false
        }
    }
}
