/*
 * Constraint block that spans from the bottom of the passed reference to the parent's bottom,
 * aligned to the parent's start, so the element sits below that reference.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.tencent.matrix.trace.core.AppMethodBeat

private class ChangeQrCodeReportTitleConstraints(val title: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        AppMethodBeat.i(1687)
        scope.run {
            top.linkTo(title.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
        AppMethodBeat.o(1687)
    }
}
