/*
 * Constraint block that pins an element to the parent's bottom edge and links both start and end
 * to the parent, centring it horizontally.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.constraintlayout.compose.ConstrainScope
import com.tencent.matrix.trace.core.AppMethodBeat

private object ChangeQrCodeReportBottomRowConstraints : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        AppMethodBeat.i(1531)
        scope.run {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        AppMethodBeat.o(1531)
    }
}
