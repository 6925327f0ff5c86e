/*
 * Renders a paged list of e-invoice application records under a titled page with a scrollable tab
 * row. The routed entry composable gets EInvoiceListViewModel from Koin, collects its selected tab
 * index and observes its tradeList LiveData, which holds a Flow of PagingData. Tab clicks go back
 * to the view model through onSelectChange. The flow is collected into LazyPagingItems, each
 * record is drawn as a card, and a loading and retry footer is appended. Tapping a card whose
 * status is not 0 navigates to the detail route with that record.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.commonListLoadingView
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.base_compase.widgets.CustomScrollableTabRow
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.util.fen2yuan
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
@YKRouter("compose/eInvoice/list")
fun EInvoiceListPage() {
    val viewModel: EInvoiceListViewModel = koinViewModel<EInvoiceListViewModel>()
    val selectedTabIndex = viewModel.selectedTabIndex.collectAsState()
    val tradeList = viewModel.tradeList.observeAsState()
    // tradeList must already hold a value at first composition, because observeAsState starts from
    // the LiveData's current value and the !! throws on null.
    Content(viewModel, selectedTabIndex.value, tradeList.value!!) {
        viewModel.onSelectChange(it)
    }
}

@Composable
private fun Content(
    viewModel: EInvoiceListViewModel,
    selectedTabIndex: Int,
    lazyPagingItems: Flow<PagingData<EInvoiceDetailResp>>,
    pageChange: (Int) -> Unit
) {
    val mainActions = LocalMainActions.current
    YkContent(title = "开票申请记录") {
        // The row shows viewModel.tabs with selectedTabIndex highlighted; the tapped index is only
        // forwarded to pageChange, so the highlight moves once the view model's selectedTabIndex
        // emits the new value.
        CustomScrollableTabRow(
            tabs = viewModel.tabs,
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(Color.White),
            selectColor = Color(0xFF333333),
            unSelectColor = Color(0xFF999999),
            unSelectTextSize = 16.sp,
            selectTextSize = 16.sp,
            indicatorHeight = 15.dp,
            indicatorColor = Color(0xFFFA4544),
        ) {
            pageChange.invoke(it)
        }

        val context = LocalContext.current
        // Collecting here turns the Flow into LazyPagingItems, which loads pages as the list
        // scrolls; on a card tap the whole record is put under the key "data" for the detail
        // route.
        ListPaging(modifier = Modifier, items = lazyPagingItems.collectAsLazyPagingItems(), itemClick = {
            mainActions.navController.navigateRoute("compose/eInvoice/detail") {
                put("data", it)
            }
        })
    }
}

@Composable
private fun ListPaging(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<EInvoiceDetailResp>,
    itemClick: (EInvoiceDetailResp) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
            .padding(horizontal = 15.dp)
    ) {
        // Paging's items() yields null for placeholder slots, so the !! relies on the pager not
        // producing placeholders; the card's click forwards this same record.
        items(items) {
            ItemContent(it!!) {
                itemClick.invoke(it)
            }
        }
        // The footer is driven by the combined load state, and retry() re-runs whichever page load
        // failed.
        commonListLoadingView(items.loadState) {
            items.retry()
        }
    }
}

@Composable
internal fun ItemContent(
    resp: EInvoiceDetailResp, onClick: () -> Unit
) {
    // Modifier order matters: the top padding comes before the white background, so it leaves a
    // gap between cards. The clickable sits on the white card, and the bottom and side paddings
    // after it fall inside both the card and its touch area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .whiteBackground(10.dp)
            .clickable {
                // status 0 items are not clickable
                if (resp.status != 0) {
                    onClick.invoke()
                }
            }
            .padding(bottom = 15.dp)
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives invoiceHeader only the width left after createTime, so a long header is
        // cut with an ellipsis while the time stays whole at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = resp.invoiceHeader ?: "",
                modifier = Modifier.weight(1f),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = resp.createTime ?: "",
                color = Color(0xFF999999),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Text(
            text = "销方名称：${resp.merchantName ?: ""}",
            color = Color(0xFF999999),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = buildAnnotatedString {
                append("开票金额：")
                withStyle(SpanStyle(color = Color(0xFF333333))) {
                    // Only the ￥ amount produced by fen2yuan is drawn in the darker colour; the
                    // label keeps the grey set on the Text.
                    append("￥${fen2yuan(resp.amount)}")
                }
            },
            modifier = Modifier.padding(top = 5.dp),
            color = Color(0xFF999999),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth(), contentAlignment = Alignment.CenterStart
        ) {
            // Status picks the colour of the status text: -1 gives orange, 1 green, 2 red, and any
            // other value, including 0, grey. For example, status 2 gives red text plus the
            // failure-reason line below.
            val color = when (resp.status) {
                -1 -> {
                    Color(0xFFFF9831)
                }

                1 -> {
                    Color(0xFF34C553)
                }

                2 -> {
                    Color(0xFFFA4544)
                }
                else -> {
                    Color(0xFF999999)
                }
            }
            Text(
                text = buildAnnotatedString {
                    append("开票状态：")
                    withStyle(style = SpanStyle(color)) {
                        append(resp.statusStr)
                    }
                },
                color = Color(0xFF999999),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The arrow appears under the same status != 0 test that the clickable uses, so it
            // marks exactly the cards that navigate.
            if (resp.status != 0) {
                Image(
                    painter = painterResource(id = R.drawable.ei_gray_right_arrow_small),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
        // The failure reason line is added only for status 2, the same status that gets the red
        // colour.
        if (resp.status == 2) {
            Text(
                text = "失败原因：${resp.failReason}",
                modifier = Modifier.padding(top = 5.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
private fun PreView() {
    // The preview passes an empty list as the Koin parameter and fixes the selected tab at index
    // 1, so it shows the second tab regardless of the view model's own selection.
    val viewModel: EInvoiceListViewModel = koinViewModel<EInvoiceListViewModel> { parametersOf(emptyList<Any>()) }
    val tradeList = viewModel.tradeList.observeAsState()
    Content(viewModel, 1, tradeList.value!!) {
        viewModel.onSelectChange(it)
    }
}
