/*
 * Coroutine body that queries settlement records with the begin, end and trade type carried by the
 * clicked filter item.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import kotlinx.coroutines.CoroutineScope

internal class QueryTimeRangeCoroutine(
    private val viewModel: SettleRecordFilterViewModel,
    private val data: TransFilterItemData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.querySettleTimeRange(data.begin, data.end, data.tradeType)
    }
}
