/*
 * Moves a view along with the keyboard or other deferred insets while they animate, then snaps it
 * back when the animation ends.
 */
package com.ixdevo.android.ykedge

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class TranslateDeferringInsetsAnimationCallback(
    private val view: View,
    val persistentInsetTypes: Int,
    val deferredInsetTypes: Int,
    dispatchMode: Int = DISPATCH_MODE_STOP
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {

    init {
        // The two masks must share no bits, or one type would be both subtracted and applied.
        require(persistentInsetTypes and deferredInsetTypes == 0) {
            "persistentInsetTypes and deferredInsetTypes can not contain any of " +
                    " same WindowInsetsCompat.Type values"
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        var typesInset = insets.getInsets(deferredInsetTypes)
        val otherInset = insets.getInsets(persistentInsetTypes)

        // Only the part beyond the persistent insets counts, floored at zero: an IME bottom of 800
        // minus a nav bar of 100 gives 700, so translationY becomes -700.
        typesInset = Insets.max(Insets.subtract(typesInset, otherInset), Insets.NONE)

        view.translationX = (typesInset.left - typesInset.right).toFloat()
        view.translationY = (typesInset.top - typesInset.bottom).toFloat()

        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationX = 0.0f
        view.translationY = 0.0f
    }
}
