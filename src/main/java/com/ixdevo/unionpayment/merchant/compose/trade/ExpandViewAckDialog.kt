/*
 * Sets up a dialog action: the ok button gets its label and ExpandViewAckHandler, and the cancel
 * button gets ExpandViewCancelHandler.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.ext.IDialogAction

internal object ExpandViewAckDialog : (IDialogAction) -> Unit {
    override fun invoke(action: IDialogAction) {
        AppMethodBeat.i(876)
        action.ok("知道了", ExpandViewAckHandler)
        action.cancel("", ExpandViewCancelHandler)
        AppMethodBeat.o(876)
    }
}
