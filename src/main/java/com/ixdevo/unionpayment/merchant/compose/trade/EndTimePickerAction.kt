/*
 * Opens the end-time picker with the view model's stored start as the range start, using the
 * companion extension from TimeFilterItemContent.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.content.Context
import androidx.lifecycle.LifecycleOwner

internal class EndTimePickerAction(
    private val viewModel: SettleRecordFilterViewModel,
    private val context: Context,
    private val owner: LifecycleOwner,
) : () -> Unit {
    override fun invoke() {
        with(TimeFilterItemContent) {
            viewModel.invokePackEndTime(context, owner, viewModel.getStart())
        }
    }
}
