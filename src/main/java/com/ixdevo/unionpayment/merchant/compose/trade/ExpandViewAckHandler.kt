/*
 * Handler for the ok button in ExpandViewAckDialog; it ignores its text argument and always
 * returns false.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat

internal object ExpandViewAckHandler : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean {
        AppMethodBeat.i(669)
        AppMethodBeat.o(669)
        return false
    }
}
