/*
 * Controls dialog visibility through one state flow that show and dismiss set.
 */
package com.ixdevo.base_compase.common

import kotlinx.coroutines.flow.MutableStateFlow

class YkDialogAction : IYkDialogAction {
    /**
     * Starts hidden. Repeated show or dismiss calls leave the same value.
     */
    internal val isShowProgress = MutableStateFlow(false)

    override fun show() {
        isShowProgress.value = true
    }

    override fun dismiss() {
        isShowProgress.value = false
    }
}
