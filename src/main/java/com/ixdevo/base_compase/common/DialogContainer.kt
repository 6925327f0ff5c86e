/*
 * Holds the label and callback given to ok and cancel in two ClickButton fields; each new call
 * replaces the earlier values.
 */
package com.ixdevo.base_compase.common

class DialogContainer<T>(): IDialogBuilder<T> {

    val mOk = ClickButton<T>();
    val mCancel = ClickButton<T>();

    override fun ok(text: String?, click: ((T) -> Unit)?) {
        mOk.text = text
        mOk.click = click
    }

    override fun cancel(text: String?, click: ((T) -> Unit)?) {
        mCancel.text = text
        mCancel.click = click
    }
}
