/*
 * Flips the shared Boolean on each call; the flag delegates to the MutableState passed in, so any
 * reader of that state sees the change.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.tencent.matrix.trace.core.AppMethodBeat

internal class SettleCenterToggleListAction(private val isShowListDelegate: MutableState<Boolean>):Function0<Unit> {
    private var isShowList by isShowListDelegate
    override fun invoke() {
        AppMethodBeat.i(762)
        isShowList = !isShowList
        AppMethodBeat.o(762)
    }
}
