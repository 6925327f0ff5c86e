/*
 * Shows a paged list of fee deduction records for one request. SettleUseListPage is the routed
 * entry point: it obtains a Koin view model built with the request and hands that view model's
 * tradeList flow to Content. Content wraps the list in a titled YkContent screen. ListPaging
 * collects the flow into LazyPagingItems, draws each loaded record with ItemContent, and ends the
 * list with a shared loading and error footer. Each row is a ConstraintLayout with a pay-type
 * icon, a type label, an SN line, an amount and a deduction date.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.commonListLoadingView
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseItemResp
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq
import com.ixdevo.util.FormatUtil
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private const val TAG = "SettleUseListPage"

/**
 * 扣费详情页面
 */
@YKRouter(
    routeName = "compose/trade/SettleUseRecord"
)
@Composable
fun SettleUseListPage(req: SettleUseReq) {
    // The request goes through parametersOf so that the view model's Koin definition receives it
    // when the instance is created.
    val viewModel = koinViewModel<SettleUseListViewModel> {
        parametersOf(req)
    }

    Content(viewModel.tradeList)
}


@Composable
private fun Content(flow: Flow<PagingData<SettleUseItemResp>>) {
    YkContent(
        title = "扣费详情"
    ) {
        // Collecting inside composition gives LazyPagingItems, which asks Paging for further pages
        // as rows near the end are read.
        ListPaging(items = flow.collectAsLazyPagingItems())
    }
}

@Composable
private fun ListPaging(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<SettleUseItemResp>,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
            .padding(horizontal = 15.dp),
    ) {
        items(items) { item ->
            item?.run {
                ItemContent(item)
            }
        }

        // The footer item reflects the combined load state, and its callback calls retry so Paging
        // repeats the load that failed.
        commonListLoadingView(items.loadState) {
            items.retry()
        }
    }
}

@Composable
private fun ItemContent(item: SettleUseItemResp) {
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 15.dp)
            .fillMaxWidth()
            .whiteBackground(10.dp)
            .padding(horizontal = 15.dp, vertical = 10.dp)
    ) {
        val (
            icon,
            typeRef,
            snRef,
            amountRef,
            dateRef,
        ) = createRefs()

        Image(
            modifier = Modifier
                .size(28.dp)
                .constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the 28dp icon vertically
                    // within the card.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            painter = painterResource(id = PayType.of(item.payType).icon),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Text(
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(typeRef) {
                    start.linkTo(icon.end)
                    top.linkTo(parent.top)
                },
            text = "${PayType.of(item.payType).typeName}扣款",
            fontSize = 16.sp,
            color = Color(0xFF333333)
        )
        Text(
            modifier = Modifier
                .padding(start = 10.dp, top = 2.dp)
                .constrainAs(snRef) {
                    // The SN line shares the type label's start edge, so both text lines stay
                    // aligned beside the icon.
                    start.linkTo(typeRef.start)
                    top.linkTo(typeRef.bottom)
                },
            text = "流量费(SN:${item.machineNo})",
            fontSize = 13.sp,
            color = Color(0xFF999999)
        )
        Text(
            modifier = Modifier
                .constrainAs(amountRef) {
                    // Tying top and bottom to the type label centres the amount on that first
                    // line, and the end link pins it to the right.
                    top.linkTo(typeRef.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(typeRef.bottom)
                },
            text = "${FormatUtil.fen2Yuan(item.orderAmount.toString())} 元",
            fontSize = 15.sp,
            color = Color(0xFF333333)
        )
        Text(
            modifier = Modifier
                .padding(top = 5.dp)
                .constrainAs(dateRef) {
                    // The date mirrors the amount on the second line, vertically centred against
                    // the SN text and right-aligned.
                    top.linkTo(snRef.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(snRef.bottom)
                },
            text = item.deductDate ?: "",
            fontSize = 14.sp,
            color = Color(0xFF999999)
        )
    }
}
