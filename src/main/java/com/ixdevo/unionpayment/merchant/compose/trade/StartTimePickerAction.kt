/*
 * Opens a date picker preset to the view model's start time and hands the picked value to
 * StartTimePickedHandler, which chains into the end picker.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.content.Context
import androidx.lifecycle.LifecycleOwner

internal class StartTimePickerAction(
    private val context: Context,
    private val viewModel: SettleRecordFilterViewModel,
    private val owner: LifecycleOwner,
) : () -> Unit {
    override fun invoke() {
        pickerDate(context, viewModel.getStart(), "开始时间", pick = StartTimePickedHandler(context, viewModel, owner))
    }
}
