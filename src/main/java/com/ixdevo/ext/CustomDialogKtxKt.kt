/*
 * Builds and shows a message dialog from any context. The caller's build block fills a
 * DialogContainer with button texts and handlers, and these are then wired into BaseDialog's
 * builder and action listener.
 */
package com.ixdevo.ext

import android.content.Context

import com.ixdevo.window.BaseDialog

/**
 * Desc 通用Dialog
 *
 */

/**
 * Show a common (message) dialog.
 * 显示一个常见的（消息）Dialog
 */
fun Context.commonDialog(
    icon: Int = 0,
    title: String? = null,
    content: String? = null,
    showCancel: Boolean = true,
    cancelable: Boolean = true,
    build: IDialogAction.() -> Unit = {}
): BaseDialog? {
    // Returns null without showing anything when no Activity is found, or when it is finishing or
    // destroyed.
    val activity = ActivityContext(this).getActivity() ?: return null
    if (activity.isFinishing || activity.isDestroyed) {
        return null
    }
    val dialogContainer = DialogContainer()
    build.invoke(dialogContainer)
    val ok = dialogContainer.mOk
    val cancel = dialogContainer.mCancel
    // The cancel text is passed as null when showCancel is false, and missing button texts fall
    // back to the default labels.
    val dialog = BaseDialog.Builder(activity).icon(icon)
        .title(title)
        .content(content)
        .cancelText(if (showCancel) cancel.text ?: "取消" else null)
        .confirmText(ok.text ?: "确定").onActionListener(object : BaseDialog.OnActionListenerAdapter() {
            override fun onConfirm(msg: String?): Boolean {
                // A handler that is missing, or that returns anything but true, yields false.
                return ok.click?.invoke(msg) == true
            }

            override fun onCancel(msg: String?): Boolean {
                return cancel.click?.invoke(msg) == true
            }
        }).build()
    dialog.setCancelable(cancelable)
    dialog.show()
    return dialog
}
