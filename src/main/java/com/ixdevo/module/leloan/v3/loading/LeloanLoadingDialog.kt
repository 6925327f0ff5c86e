package com.ixdevo.module.leloan.v3.loading

import android.app.ProgressDialog
import android.content.Context

import com.ixdevo.module.leloan.R
import com.ixdevo.module.leloan.v3.runOnUiThread

class LeloanLoadingDialog(private val context: Context, private val tip:String?) {
    /**
     * Built on first use, so the context must still be valid the first time show or dismiss is
     * called.
     */
    private val dialog by lazy {
        ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT).apply {
            val msg = tip ?: context.getString(R.string.leloan_process_loading)
            setMessage(msg)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    fun show() {
        // isShowing is read on the calling thread, and only the show call itself is posted to the
        // UI thread.
        if (!dialog.isShowing) {
            runOnUiThread {
                dialog.show()
            }
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            runOnUiThread {
                dialog.dismiss()
            }
        }
    }

}
