/*
 * Re-enables the receiving TextView and sets its label back to the send-verification-code prompt.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat

fun TextView.resetCountdownButton() {
    AppMethodBeat.i(4121)
    isEnabled = true
    text = "发送验证码"
    AppMethodBeat.o(4121)
}
