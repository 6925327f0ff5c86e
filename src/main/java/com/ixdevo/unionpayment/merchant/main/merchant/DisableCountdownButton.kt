/*
 * Disables the receiving TextView; unlike resetCountdownButton, it leaves the text as it is.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat

fun TextView.disableCountdownButton() {
    AppMethodBeat.i(4270)
    isEnabled = false
    AppMethodBeat.o(4270)
}
