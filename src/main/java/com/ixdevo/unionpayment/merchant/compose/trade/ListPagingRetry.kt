/*
 * Retry callback that calls retry on the given paged settlement items, which tries their failed
 * page loads again.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.paging.compose.LazyPagingItems
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord

internal class ListPagingRetry(private val items: LazyPagingItems<SettleRecord>) : () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(683)
        items.retry()
        AppMethodBeat.o(683)
    }
}
