/*
 * Records the settings from the ok and cancel calls; calling either one twice overwrites the
 * earlier text and handler.
 */
package com.ixdevo.ext

internal class DialogContainer : IDialogAction {
    val mOk = ClickButton()
    val mCancel = ClickButton()
    override fun ok(text: String?, click: ((String?)->Boolean)?) {
        mOk.text = text
        mOk.click = click
    }

    override fun cancel(text: String?, click: ((String?)->Boolean)?) {
        mCancel.text = text
        mCancel.click = click
    }
}
