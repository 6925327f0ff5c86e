/*
 * Handler for the cancel button in ExpandViewAckDialog; it ignores its text argument and always
 * returns false.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat

internal object ExpandViewCancelHandler : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean {
        AppMethodBeat.i(807)
        AppMethodBeat.o(807)
        return false
    }
}
