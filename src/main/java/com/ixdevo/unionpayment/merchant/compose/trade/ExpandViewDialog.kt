/*
 * Gives a dialog builder an ok callback that receives the Boolean state flow the builder carries
 * and sets it to false through ExpandViewResetFlow, so the flow goes back to false.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.common.IDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow

internal object ExpandViewDialog : (IDialogBuilder<MutableStateFlow<Boolean>>) -> Unit {
    override fun invoke(builder: IDialogBuilder<MutableStateFlow<Boolean>>) {
        AppMethodBeat.i(675)
        // Button text is left at its default
        builder.ok { ExpandViewResetFlow(it) }
        AppMethodBeat.o(675)
    }
}
