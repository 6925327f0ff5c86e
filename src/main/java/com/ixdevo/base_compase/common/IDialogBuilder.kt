/*
 * Declares ok and cancel. Each takes an optional label and an optional callback that receives a T,
 * and both default to null.
 */
package com.ixdevo.base_compase.common

interface IDialogBuilder<T> {
    fun ok(text: String? = null, click: ((T) -> Unit)? = null)
    fun cancel(text: String? = null, click: ((T) -> Unit)? = null)
}
