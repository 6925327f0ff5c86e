/*
 * Composable list header that draws FilterHeard with the view model, a time-range title, the
 * current filter record, and a callback that expands the head list.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord

internal class ListPagingHeader(private val viewModel: SettleCenterViewModel) {

    @Composable
    fun LazyItemScope.invoke() {
        AppMethodBeat.i(891)
        FilterHeard(
            viewModel,
            title = "${viewModel.timePair.first} - ${viewModel.timePair.second}",
            record = currentFilterHead(state = viewModel.filterHead.collectAsState()),
            expandList = ListPagingExpandHead(viewModel)
        )
        AppMethodBeat.o(891)
    }

    /**
     * Returns the current value of the state; reading it here, during composition, is what links
     * recomposition to filterHead.
     */
    private fun currentFilterHead(state: State<SettleRecord>): SettleRecord {
        AppMethodBeat.i(893)
        val value = state.value
        AppMethodBeat.o(893)
        return value
    }
}
