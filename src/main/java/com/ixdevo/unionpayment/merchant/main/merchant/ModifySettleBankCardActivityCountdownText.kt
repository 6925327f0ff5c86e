/*
 * Countdown tick callback usable wherever a suspend (Int) -> Unit is expected: each call writes
 * the remaining seconds to the TextView, so 45 shows "45s".
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 倒计时时把剩余秒数显示到按钮文案上
 */
internal class ModifySettleBankCardActivityCountdownText(private val textView: TextView) :
    suspend (Int) -> Unit {
    override suspend fun invoke(seconds: Int) {
        AppMethodBeat.i(4334)
        textView.text = "${seconds}s"
        AppMethodBeat.o(4334)
    }
}
