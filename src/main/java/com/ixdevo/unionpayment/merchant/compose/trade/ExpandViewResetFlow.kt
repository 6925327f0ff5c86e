/*
 * Sets the given Boolean state flow to false; collectors see a new value only if it was true,
 * because a state flow drops equal values.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.MutableStateFlow

internal object ExpandViewResetFlow : (MutableStateFlow<Boolean>) -> Unit {
    override fun invoke(flow: MutableStateFlow<Boolean>) {
        AppMethodBeat.i(751)
        flow.value = false
        AppMethodBeat.o(751)
    }
}
