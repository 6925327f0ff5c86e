/*
 * Shows a paged list of payout records. The page takes the record flow from a Koin-provided view
 * model and collects it into lazy paging items. Each record is drawn as a row with its date,
 * amount, unit label and an optional red dot. Tapping a row opens the settlement center for that
 * record's whole day, and the top-bar button routes to the filter screen. The list footer follows
 * the paging load state: reaching the end of the data shows a retention note, and any other
 * outcome shows a retry control.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkAppBar
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.base_compase.view.LoadMoreContent
import com.ixdevo.base_compase.view.backgroundWithRadius
import com.ixdevo.base_compase.view.commonListLoadingView1
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.main.trade.settle.SettleCenterActivity
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordItemResp
import com.ixdevo.util.fen2yuan
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

@Composable
@YKRouter(routeName = "compose/trade/transRecord")
fun TransRecordsPage() {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so the same transList
    // flow is reused across recompositions instead of being recreated.
    val viewModel = koinViewModel<TransRecordsViewModel>()
    val mainActions = LocalMainActions.current
    YkContent(
        appBar = {
            YkAppBar(
                "打款记录",
                rightButton = {
                    Text(
                        "筛选",
                        color = Color(0xffFA4544),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(
                                end = 15.dp
                            )
                            .clickable {
                                // The filter screen is reached by a route string, so this text
                                // must match the route under which that screen is registered.
                                mainActions.navController.navigateRoute("compose/trade/TransRecordFilter")
                            }
                    )
                })
        },
    ) {
        // The notice says list dates are payout arrival dates: one day's payout covers the
        // previous day's ordinary D1 trades plus that day's instant D0 trades.
        Text(
            text = "注意：此列表查询日期为打款到账日期。当天的打款交易，对应前一天的普通D1交易以及当天的即时到账D0交易。",
            color = Color(0xffFA4544),
            fontSize = 13.sp,
            modifier = Modifier
                .background(Color(0xffFFE9E9))
                .padding(15.dp)
        )
        // Only the flow is passed down; collecting it into paging items happens inside Content.
        Content(viewModel.transList)
    }

}


@Composable
private fun Content(flow: Flow<PagingData<TransRecordItemResp>>) {
    // Collection runs in composition, and the returned items track load state and request further
    // pages as rows near the end are read.
    val items = flow.collectAsLazyPagingItems()
    val context = LocalContext.current
    ListPaging(items = items) {
        val createTime = it.createTime
        // createTime is treated as a date-only string D, so the range becomes "D 00:00:00" to "D
        // 23:59:59" and covers that full day.
        SettleCenterActivity.open(
            context,
            "$createTime 00:00:00",
            "$createTime 23:59:59",
            "",
            2
        )
    }
}


@Composable
private fun ListPaging(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<TransRecordItemResp>,
    itemClick: (TransRecordItemResp) -> Unit,
) {
    // fillMaxSize lets the list take the space left below the notice banner.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        items(items) {
            ItemContent(it!!) {
                itemClick(it)
            }
            // A hairline divider follows every row, including the last loaded one.
            Divider(thickness = 0.5.dp)
        }
        // The footer lambda gets the load outcome. NoMoreDataException marks the end of the data
        // and shows the closing note. Any other value shows a control whose action calls retry to
        // reload the failed page.
        commonListLoadingView1(items.loadState) {
            when (it) {
                is NoMoreDataException -> {
                    LoadMoreFinish()
                }
                else -> {
                    LoadMoreContent {
                        items.retry()
                    }
                }
            }
        }
    }
}

@Composable
fun ItemContent(
    detailResp: TransRecordItemResp,
    function: () -> Unit
) {
    // The date text has weight 1f, so it absorbs the free width and pushes the amount, unit, dot
    // and arrow to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 15.dp)
            .clickable {
                function()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = detailResp.createTime ?: "",
            color = Color(0xff333333),
            fontSize = 16.sp,
            modifier = Modifier.weight(1f)
        )
        // A trailing space separates the amount from the smaller grey unit label.
        Text(text = fen2yuan(detailResp.amount) + " ", color = Color(0xff333333), fontSize = 16.sp)
        Text(text = "元", color = Color(0xff999999), fontSize = 14.sp)

        // The dot appears only when failureSettlementFlag is exactly 1; any other value draws
        // nothing here.
        if (detailResp.failureSettlementFlag == 1) {
            //红点
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(10.dp)
                    .backgroundWithRadius(Color(0xffFA4544), 360.dp)
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_small_right_arrow),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
private fun LoadMoreFinish() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The closing note says that only the last 180 days of data are kept.
        Text(text = "仅记录近180天数据", color = Color(0xff999999), fontSize = 12.sp)
    }
}
