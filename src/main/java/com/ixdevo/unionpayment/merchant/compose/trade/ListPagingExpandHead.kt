/*
 * Callback that holds the settlement view model and calls its expandHeadList each time it is
 * invoked.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat

internal class ListPagingExpandHead(private val viewModel: SettleCenterViewModel) : () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(726)
        viewModel.expandHeadList()
        AppMethodBeat.o(726)
    }

}
