/*
 * Turns a click on a preset filter item into a coroutine on the owner's lifecycle scope that
 * queries with that item's begin, end and trade type.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class FilterItemClickHandler(
    private val owner: LifecycleOwner,
    private val viewModel: SettleRecordFilterViewModel,
) : (TransFilterItemData) -> Unit {
    override fun invoke(data: TransFilterItemData) {
        owner.lifecycleScope.launch(block = QueryTimeRangeCoroutine(viewModel, data))
    }
}
