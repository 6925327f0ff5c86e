/*
 * Shows a tappable red text label that opens the settlement filter screen, but only when the view
 * model is not already showing the filter; otherwise it draws nothing.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.compose.ykrouter.core.navigateRoute

internal class SettleCenterFilterButton(private val viewModel: SettleCenterViewModel) {
    @Composable
    operator fun invoke() {
        AppMethodBeat.i(699)
        if (!viewModel.isShowFilter) {
            // The navigation actions come from the composition local read inside this branch, and
            // the route gets its title argument in the builder block.
            val localMainAction = LocalMainActions.current
            Text(text = "筛选统计", color = Color(0xFFFA4544), modifier = Modifier
                    .padding(end = 15.dp)
                    .clickable {
                        /*显示筛选统计列表*/
                        navigateRoute(localMainAction.navController, "compose/trade/SettleCenterFilter") {
                            this["title"] = "对账中心筛选"
                        }
                    })
        }
        AppMethodBeat.o(699)
    }
}
