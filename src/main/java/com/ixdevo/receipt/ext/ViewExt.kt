/*
 * Adds a text watcher to an EditText that keeps typed amounts in a money-like shape before passing
 * changes to a caller's callback. Each change is tested in order: leading zero without a dot,
 * leading dot, more than two decimals, more than six characters. A matching case rewrites the text
 * with setText, which fires this watcher again on the new text. The watcher is returned so the
 * caller can remove it.
 */
package com.ixdevo.receipt.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * "0.0"、".0" 失效
 */
fun EditText.amountLimitTextChange(action: (CharSequence?, Int, Int, Int) -> Unit): TextWatcher {
    val textWatchListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var text = s.toString()
            when {
                // For example "05" is cut back to "0", but "0." passes; the length check ensures
                // substring(1, 2) has a second character to read.
                text.startsWith("0") && text.trim().length > 1 && text.substring(1, 2) != "." -> {
                    setText(text.subSequence(0, 1))

                    setSelection(1)
                    return
                }

                text.startsWith(".") -> {
                    text = "0."
                    setText(text)
                    setSelection(2)

                }

                text.contains(".") -> {
                    // Counts the characters after the first dot; "1.234" has three, so it is cut
                    // to index of dot plus three, giving "1.23".
                    if (text.length - 1 - text.indexOf(".") > 2) {

                        val sequence = text.subSequence(0, s.toString().indexOf(".") + 2 + 1)
                        setText(sequence)

                        setSelection(sequence.length)
                    } else {
                        action(s, start, before, count)
                    }
                }
                // Reached only when there is no dot, so this caps the whole number at six
                // characters, e.g. "1234567" becomes "123456".
                text.length > 6 -> {
                    setText(text.subSequence(0, 6))
                    setSelection(6)
                }
                else -> action(s, start, before, count)
            }
        }
    }
    addTextChangedListener(textWatchListener)
    return textWatchListener
}
