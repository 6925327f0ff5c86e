/*
 * Receives the picked start time and at once opens the end-time picker, passing that value as
 * start instead of the view model's stored start.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.content.Context
import androidx.lifecycle.LifecycleOwner

internal class StartTimePickedHandler(
    private val context: Context,
    private val viewModel: SettleRecordFilterViewModel,
    private val owner: LifecycleOwner,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        with(TimeFilterItemContent) {
            viewModel.invokePackEndTime(context, owner, value)
        }
    }
}
