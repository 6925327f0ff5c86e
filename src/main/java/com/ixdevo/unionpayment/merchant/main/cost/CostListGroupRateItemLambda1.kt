/*
 * Empty callback object whose invoke only brackets nothing with AppMethodBeat enter and exit calls
 * sharing one id.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.functions.Function0

private object CostListGroupRateItemLambda1 : Function0<Unit> {
    override fun invoke() {
        AppMethodBeat.i(2991)
        AppMethodBeat.o(2991)
    }
}
