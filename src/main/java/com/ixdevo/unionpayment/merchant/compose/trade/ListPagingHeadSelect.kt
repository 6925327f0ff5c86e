/*
 * Selection callback for ListPagingHeadTabs that passes the chosen tab index on to the view
 * model's onHeadSelectChange.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat

internal class ListPagingHeadSelect(private val viewModel: SettleCenterViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        AppMethodBeat.i(773)
        viewModel.onHeadSelectChange(index)
        AppMethodBeat.o(773)
    }
}
