/*
 * Invoked as a no-argument callback, this navigates to the settle center route and passes the view
 * model's start and end time strings as route arguments.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.ixdevo.base_compase.MainActions
import com.ixdevo.compose.ykrouter.core.navigateRoute

internal class SettleCenterNavigateAction(
    private val actions: MainActions,
    private val viewModel: SettleRecordFilterViewModel,
) : () -> Unit{
    override fun invoke() {
        actions.navController.navigateRoute(
            route = "compose/trade/SettleCenter"
        ) {
            // These are read on each invoke, so the current filter values are sent.
            this["startTime"] = viewModel.getStartTimeStr()
            this["endTime"] = viewModel.getEndTimeStr()
        }
    }
}
