/*
 * Emits 30 down to 1 into the collecting flow, waiting one second after each value, including
 * after the last one.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.countdownFlow() {
    AppMethodBeat.i(4085)
    for (i in 30 downTo 1) {
        emit(i)
        delay(1000)
    }
    AppMethodBeat.o(4085)
}
