/*
 * A plain dialog that shows the page_state_loading layout and lets callers set the text of its
 * text view.
 */
package com.ixdevo.base.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ixdevo.android.sdk.R

class CustomProgressBarDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_state_loading)
    }

    fun setMessage(message: CharSequence?) {
        // The safe call skips the update when the text view is not found.
        findViewById<TextView>(R.id.text)?.text = message
    }

}
