/*
 * Builds a filter screen for payout records: preset time types and a full-width custom start/end
 * row sit in a six-column grid, followed by a note and reset/confirm buttons, all reading and
 * writing one TransRecordFilterViewModel. A preset choice writes its begin/end into the model at
 * once. A custom range goes through pickers: choosing a start chains into packEndTime, and the
 * model changes only when the end pick is accepted. Confirm navigates to the result route with the
 * model's formatted start and end strings.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkAppBar
import com.ixdevo.base_compase.YkContent
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute

import android.content.Context

/**
 * Route name under which the router registers this screen.
 */
@YKRouter(routeName = "compose/trade/TransRecordFilter")
@Composable
fun TransRecordFilterPage() {
    AppMethodBeat.i(756)
    // viewModel() returns the same instance across recompositions, so the selected range survives
    // redraws.
    val model: TransRecordFilterViewModel = viewModel()
    val actions = LocalMainActions.current
    YkContent(
        modifier = Modifier.background(Color.White),
        appBar = {
            AppMethodBeat.i(981)
            YkAppBar(
                title = "打款记录筛选",
                onBack = actions.upPress
            )
            AppMethodBeat.o(981)
        }
    ) {
        AppMethodBeat.i(1160)
        // GridCells.Fixed(6) makes six columns; the custom-time item below takes GridItemSpan(6),
        // so it always fills a whole row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier
                .padding(bottom = 15.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            AppMethodBeat.i(963)
            // A preset writes its begin/end straight into the model, with no pickerDone check like
            // the custom path has.
            timeTypeView(model.types) {
                AppMethodBeat.i(915)
                model.updateTime(it.begin, it.end)
                AppMethodBeat.o(915)
            }
            item(span = {
                AppMethodBeat.i(1089)
                val span = GridItemSpan(6)
                AppMethodBeat.o(1089)
                span
            }) {
                AppMethodBeat.i(934)
                // The context is read here during composition because pickerDate runs later from
                // click callbacks, where LocalContext cannot be read.
                val context = LocalContext.current
                CustomTime(
                    startTime = model.startTimeStr,
                    endTime = model.endTimeStr,
                    onClickStart = {
                        AppMethodBeat.i(806)
                        pickerDate(context, model.start, "开始时间", true) {
                            // The picked start is not saved here; it is only handed on as the
                            // lower bound of the end picker.
                            AppMethodBeat.i(747)
                            packEndTime(context, model, it)
                            AppMethodBeat.o(747)
                        }
                        AppMethodBeat.o(806)
                    },
                    onClickEnd = {
                        AppMethodBeat.i(835)
                        packEndTime(context, model, model.start)
                        AppMethodBeat.o(835)
                    }
                )
                AppMethodBeat.o(934)
            }
            AppMethodBeat.o(963)
        }
        Text(
            text = "注意：此列表查询日期为打款到账日期。当天的打款交易，对应前一天的普通D1交易以及当天的即时到账D0交易。",
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            color = Color(0xFF999999),
            fontSize = 14.sp,
        )
        BottomContent(
            reset = {
                AppMethodBeat.i(1153)
                model.reset()
                AppMethodBeat.o(1153)
            },
            determinate = {
                AppMethodBeat.i(1029)
                navigateRoute(actions.navController, "compose/trade/TransFilterResult") {
                    AppMethodBeat.i(1139)
                    put("startTime",model.startTimeStr)
                    put("endTime",model.endTimeStr)
                    AppMethodBeat.o(1139)
                }
                AppMethodBeat.o(1029)
            }
        )
        AppMethodBeat.o(1160)
    }
    AppMethodBeat.o(756)
}

/**
 * Opens the end-date picker seeded with model.end, then commits start and the picked end together,
 * so the model never holds half a custom range.
 */
private fun packEndTime(
    context: Context,
    model: TransRecordFilterViewModel,
    start: Long
) {
    AppMethodBeat.i(935)
    pickerDate(context, model.end, "结束时间", true) {
        AppMethodBeat.i(955)
        // When pickerDone rejects the pair, nothing is written and the previous range stays.
        if (pickerDone(start, it)) {
            // Preset selection is cleared before the custom range is stored.
            model.unselectAll()
            model.updateTime(start, it)
        }
        AppMethodBeat.o(955)
    }
    AppMethodBeat.o(935)
}
