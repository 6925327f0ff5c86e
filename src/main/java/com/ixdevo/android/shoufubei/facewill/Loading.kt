/*
 * Manages one non-cancelable progress dialog for one owner activity. The dialog is created lazily
 * on the main thread. While the owner is a LifecycleOwner, the dialog is dismissed whenever that
 * owner pauses or is destroyed. Calling show before initOwnerActivity, or while the owner is
 * finishing or destroyed, does nothing. Because dismiss drops the stored dialog, the next show
 * builds a new one.
 */
package com.ixdevo.android.shoufubei.facewill

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ThreadUtils
import com.ixdevo.base.loading.CustomProgressBarDialog

class Loading : DefaultLifecycleObserver {

    private lateinit var ownerActivity: Activity

    /**
     * This field is set only by initProgress and cleared by every dismiss call.
     */
    private var progressDialog: Dialog ?= null

    private fun isActivityInvalid() : Boolean {
        // An unbound owner counts as invalid, so show fails quietly instead of reading an
        // uninitialized lateinit field.
        return if (!::ownerActivity.isInitialized) {
            true
        } else {
            ownerActivity.isDestroyed || ownerActivity.isFinishing
        }
    }

    private fun initProgress(): Dialog {
        LogCat.d("getTopActivity=$ownerActivity")
        return CustomProgressBarDialog(ownerActivity).apply {
            setMessage("加载中...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also {
            progressDialog = it
        }
    }

    fun initOwnerActivity(activity: Activity) {
        ownerActivity = activity

        (ownerActivity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
        super.onDestroy(owner)
    }

    fun show() {
        val dialog = progressDialog
        if (dialog?.isShowing == true) return

        when {
            // A stored dialog that is not showing is reused instead of building another one.
            dialog != null -> {
                ThreadUtils.runOnUiThread {
                    dialog.show()
                }
            }

            // no dialog can be shown on a destroyed or finishing activity
            isActivityInvalid() -> {

            }

            else -> {
                ThreadUtils.runOnUiThread {
                    initProgress().show()
                }
            }
        }
    }

    fun dismiss() {
        // The reference is captured before the field is cleared, so the posted dismissal still
        // reaches the dialog even though progressDialog is already null when it runs.
        val dialog = progressDialog
        ThreadUtils.runOnUiThread {
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
        progressDialog = null
    }
}
