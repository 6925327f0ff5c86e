/*
 * Constraint block that spans from the parent's top to the top of the passed reference, aligned to
 * the parent's start, so the element sits above that reference.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.tencent.matrix.trace.core.AppMethodBeat

private class ChangeQrCodeReportSubTitleConstraints(val subTitle: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        AppMethodBeat.i(1459)
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(subTitle.top)
            start.linkTo(parent.start)
        }
        AppMethodBeat.o(1459)
    }
}
