package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tencent.matrix.trace.core.AppMethodBeat

internal class ListPagingHeadTabs(private val viewModel: SettleCenterViewModel) {
    @Composable
    fun LazyItemScope.invoke() {
        AppMethodBeat.i(730)
        ItemSelectView(
            items = viewModel.tabs.value.map { it.first },
            headSelectIndex = viewModel.headSelectIndex.value,
            block = ListPagingHeadSelect(viewModel)
        )
        AppMethodBeat.o(730)
    }
}
