/*
 * Wires one view so that its insets and its inset animations both go through a single callback,
 * which keeps system bars persistent and defers the keyboard inset.
 */
package com.ixdevo.android.ykedge

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object EdgeIme {
    /**
     * 适配键盘动画
     */
    fun applyImeAnimation(view: View) {
        RootViewDeferringInsetsCallback(
            persistentInsetTypes = WindowInsetsCompat.Type.systemBars(),
            deferredInsetTypes = WindowInsetsCompat.Type.ime()
        ).also {
            ViewCompat.setWindowInsetsAnimationCallback(view, it)
            ViewCompat.setOnApplyWindowInsetsListener(view, it)
        }
    }
}
