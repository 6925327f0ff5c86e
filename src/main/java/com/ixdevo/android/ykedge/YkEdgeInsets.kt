package com.ixdevo.android.ykedge

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sizes the view's height to the top system bar inset (a status bar placeholder in edge-to-edge screens).
 */
fun heightToTopSystemWindowInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val lp = v.layoutParams
        if (lp != null && lp.height != top) {
            lp.height = top
            v.layoutParams = lp
        }
        insets
    }
    ViewCompat.requestApplyInsets(view)
}
