/*
 * Coroutine body that queries settlement records for a picked start and end time, passing 0 where
 * a filter item would pass its trade type.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import kotlinx.coroutines.CoroutineScope

internal class PackEndTimeQueryCoroutine(
    private val viewModel: SettleRecordFilterViewModel,
    private val start: Long,
    private val time: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.querySettleTimeRange(start, time, 0)
    }
}
