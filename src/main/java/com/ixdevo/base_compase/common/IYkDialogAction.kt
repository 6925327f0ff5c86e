/*
 * Declares two no-argument operations, show and dismiss, for implementers to provide.
 */
package com.ixdevo.base_compase.common

interface IYkDialogAction {
    fun show()

    fun dismiss()
}
