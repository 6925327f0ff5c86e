package com.ixdevo.module.leloan.v3.loading

import android.app.ProgressDialog
import android.content.Context

import com.ixdevo.module.leloan.R
import com.ixdevo.module.leloan.v3.runOnUiThread

class LeloanLoadingDialog(private val context: Context, private val tip:String?) {
    /**
     * Built on first use, on the UI thread, so the context must still be valid when the first show
     * or dismiss runs.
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
        // isShowing is read on the UI thread too, in the posted order, so a dismiss called right
        // after show runs after that show and closes the dialog.
        runOnUiThread {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun dismiss() {
        runOnUiThread {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

}
