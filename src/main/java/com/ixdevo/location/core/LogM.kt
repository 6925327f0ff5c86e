package com.ixdevo.location.core

import android.util.Log

/**
 * Debug log of the location module.
 */
object LogM {
    private const val PREFIX = "YKLocation."

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(PREFIX + tag, msg)
    }
}
