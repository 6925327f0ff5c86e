/*
 * Holds a global debug switch that gates developer-only output; toastDebug shows a short toast
 * only while debug is true.
 */
package com.ixdevo.android.updateplugin.base.util

import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object Util {
    private const val TAG = "MarketUpdate"
    /**
     * False by default, so debug output stays hidden until it is set to true.
     */
    var debug: Boolean = false

    fun logD(msg: String?) {
        AppMethodBeat.i(125044)
        if (debug) {
            msg!!
        }
        AppMethodBeat.o(125044)
    }

    fun toastDebug(msg: String?) {
        AppMethodBeat.i(125051)
        if (debug) {
            ToastUtils.showShort(msg)
        }
        AppMethodBeat.o(125051)
    }
}
