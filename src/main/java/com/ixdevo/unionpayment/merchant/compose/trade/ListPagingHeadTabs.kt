/*
 * Composable list item that draws ItemSelectView from view model state. The tab labels are the
 * first element of each tabs pair, and the selection comes from headSelectIndex.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tencent.matrix.trace.core.AppMethodBeat

internal class ListPagingHeadTabs(private val viewModel: SettleCenterViewModel) {
    @Composable
    fun LazyItemScope.invoke() {
        AppMethodBeat.i(730)
        ItemSelectView(
            tabs = viewModel.tabs.value.map { it.first },
            selectIndex = viewModel.headSelectIndex.value,
            onSelectChange = ListPagingHeadSelect(viewModel)
        )
        AppMethodBeat.o(730)
    }
}
