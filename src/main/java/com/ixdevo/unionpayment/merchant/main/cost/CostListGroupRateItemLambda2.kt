/*
 * Empty callback object whose invoke only brackets nothing with AppMethodBeat enter and exit calls
 * sharing one id.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.functions.Function0

private object CostListGroupRateItemLambda2 : Function0<Unit> {
    override fun invoke() {
        AppMethodBeat.i(3043)
        AppMethodBeat.o(3043)
    }
}
