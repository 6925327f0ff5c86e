package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord

/**
 * Tab change under the expanded row: passes the expanded row's record and the tab index to the view model.
 */
internal class ListPagingSelect(
    private val viewModel: SettleCenterViewModel,
    private val items: LazyPagingItems<SettleRecord>,
    private val expandedListIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        AppMethodBeat.i(775)
        viewModel.onItemSelectChange(items[expandedListIndex.value], index)
        AppMethodBeat.o(775)
    }
}
