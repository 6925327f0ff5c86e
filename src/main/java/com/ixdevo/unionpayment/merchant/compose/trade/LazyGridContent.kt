/*
 * Fills the filter grid with the trade-type options first, each click handled by
 * FilterItemClickHandler, then one item with a span of 6 cells that holds the custom start and end
 * time row.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.lifecycle.LifecycleOwner

internal class LazyGridContent(
    private val viewModel: SettleRecordFilterViewModel,
    private val owner: LifecycleOwner,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val onItemClick = FilterItemClickHandler(owner, viewModel)
        scope.timeTypeView(tradeTypes = viewModel.types, onCheckChange = onItemClick)
        scope.item(span = GridItemSpanFullWidth) {
            TimeFilterItemContent(viewModel, owner)(this)
        }
    }
}
