/*
 * Constraint block that centres an element vertically by linking its top and bottom to the parent,
 * and pins its end to the parent's end.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.constraintlayout.compose.ConstrainScope
import com.tencent.matrix.trace.core.AppMethodBeat

private object ChangeQrCodeReportTrailingConstraints : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        AppMethodBeat.i(1551)
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
        AppMethodBeat.o(1551)
    }
}
