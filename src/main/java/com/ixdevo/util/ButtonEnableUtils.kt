/*
 * Keeps a view enabled only while every watched text field is non-empty and an optional extra
 * check passes. The constructor registers the instance as a TextWatcher on each field, so every
 * edit runs checkButtonEnable. Assigning extraListener triggers no check, so callers call
 * checkButtonEnable themselves when its answer changes.
 */
package com.ixdevo.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

class ButtonEnableUtils(private val enableView: View, vararg editTexts: TextView) : TextWatcher {
    private val editTexts: Array<out TextView>

    /**
     * Invoked only once all fields are non-empty; its result becomes the enabled state.
     */
    var extraListener: (() -> Boolean)? = null

    init {
        this.editTexts = editTexts

        editTexts.forEach {
            it.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s)) {
            enableView.isEnabled = false
        }
        checkButtonEnable()
    }

    fun checkButtonEnable() {
        editTexts.forEach {
            // Returns at the first empty field, so extraListener is not invoked in that case.
            if (TextUtils.isEmpty(it.text)) {
                enableView.isEnabled = false
                return
            }
        }
        // Without an extra listener, all fields being filled is enough
        enableView.isEnabled = extraListener?.invoke() ?: true
    }

    override fun afterTextChanged(s: Editable) {

    }

    companion object {
        @JvmStatic
        fun create(enableView: View, vararg editTexts: EditText): ButtonEnableUtils {
            return ButtonEnableUtils(enableView, *editTexts)
        }
    }
}
