/*
 * Composable that draws one settlement row in the paged list by passing the index, the record at
 * that index and the view model to SettleItems.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord

internal class ListPagingItemContent(
    private val items: LazyPagingItems<SettleRecord>,
    private val viewModel: SettleCenterViewModel
) {
    @Composable
    fun LazyItemScope.invoke(it: Int) {
        AppMethodBeat.i(827)
        // Indexing LazyPagingItems also reports the accessed position, which can make more pages
        // load; a null item, such as a placeholder, makes !! throw.
        SettleItems(it, items[it]!!, viewModel)
        AppMethodBeat.o(827)
    }
}
