package com.ixdevo.android.scan_camera.ext

import android.view.View

/**
 * Click listener that ignores clicks arriving within interval ms of the last accepted one.
 */
fun <T : View> T.onSingleClick(interval: Long = 500L, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
