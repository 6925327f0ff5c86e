/*
 * Renders the custom time row and runs its picking flow. Tapping start opens a start picker that
 * chains straight into the end picker, and tapping end opens the end picker with the stored start.
 * The end picker is preset to the view model's end time. Only a start and end pair that pickerDone
 * accepts clears the preset selection and launches the range query on the owner's lifecycle scope.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class TimeFilterItemContent(
    private val viewModel: SettleRecordFilterViewModel,
    private val owner: LifecycleOwner,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val context = LocalContext.current
        CustomTime(
            startTime = viewModel.getStartTimeStr(),
            endTime = viewModel.getEndTimeStr(),
            onClickStart = StartTimePickerAction(context, viewModel, owner),
            onClickEnd = EndTimePickerAction(viewModel, context, owner),
        )
    }

    /**
     * Keeps the start fixed when the end picker opened and never rereads the stored start, so a
     * freshly picked start reaches the query without being saved first.
     */
    private class EndTimePicked(
        private val start: Long,
        private val viewModel: SettleRecordFilterViewModel,
        private val owner: LifecycleOwner,
    ) : (Long) -> Unit {
        override fun invoke(value: Long) {
            // 判断开始结束时间是否有效
            if (pickerDone(start, value)) {
                viewModel.unselectAll()
                owner.lifecycleScope.launch(block = PackEndTimeQueryCoroutine(viewModel, start, value))
            }
        }
    }

    companion object {
        /**
         * 设置结束时间
         */
        internal fun SettleRecordFilterViewModel.invokePackEndTime(
            context: Context,
            owner: LifecycleOwner,
            start: Long,
        ): Unit =
            pickerDate(
                context,
                date = getEnd(),
                title = "结束时间",
                pick = EndTimePicked(start, this, owner),
            )
    }
}
