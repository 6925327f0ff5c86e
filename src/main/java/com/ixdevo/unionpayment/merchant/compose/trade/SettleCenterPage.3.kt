package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord

@Composable
private fun ItemMenu(title: String, enable: Boolean = true, click: () -> Unit) {
    // Entry mark for method tracing. It must stay paired with the exit mark at the end, using the
    // same id, 1518.
    AppMethodBeat.i(1518)
    Box(
        modifier = Modifier
            .width(100.dp)
            .height(32.dp)
            .run {

                if (enable) {
                    clickable(
                        onClick = {
                            click.invoke()
                        }
                    )
                } else {
                    // When disabled, the modifier passes through unchanged, so the box gets no
                    // click handler at all; only the grey text shows the state.
                    this
                }
            }
            .whiteBackground(360.dp),
        contentAlignment = Alignment.Center,
        content = {
            Text(text = title, color = Color(if (enable) 0xFFFA4544 else 0xFFB4B6C0), fontSize = 14.sp)
        }
    )
    AppMethodBeat.o(1518)
}

@Composable
private fun FilterHeard(viewModel: SettleCenterViewModel, title: String, record: SettleRecord, expandList: () -> Unit) {
    AppMethodBeat.i(1519)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 15.dp)
                .padding(vertical = 15.dp),
            color = Color(0xFF333333),
            fontSize = 16.sp
        )
        // The composition local is read here, in composable scope, because the click lambda below
        // runs outside composition and cannot read it.
        val nav = LocalMainActions.current
        ExpandView(record, false, false, false, {
            // The navigation callback is marked under its own id, 691, apart from this
            // composable's 1519.
            AppMethodBeat.i(691)
            navigateRoute(nav.navController, "compose/trade/SettleUseRecord", settleUseRecordRoute(record, viewModel))
            AppMethodBeat.o(691)
        }) {
            expandList.invoke()
        }
    }
    AppMethodBeat.o(1519)
}
