/*
 * Renders one customer's trade history: a summary header with net, received and refunded amounts,
 * then a paged list of individual trades. UseTradeListPage gets a UseTradeListViewModel from Koin,
 * seeded with customId, and reads two streams from it: headData, collected as Compose state for
 * HeardView, and list, collected as LazyPagingItems for ListPaging. HeardView shows "-" in place
 * of every figure while its data is null. ListPaging draws each loaded row with ItemContent, then
 * adds a footer chosen from the paging load state: LoadMoreFinish for NoMoreDataException, a retry
 * control for anything else.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import com.ixdevo.android.shoufubei.theme.R
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.base_compase.view.LoadMoreContent
import com.ixdevo.base_compase.view.backgroundWithRadius
import com.ixdevo.base_compase.view.commonListLoadingView1
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp.TradeRecordItem

import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Only customId reaches the view model; payType, enCustomId and shopName are used just to draw the
 * header, so they don't change which records load.
 */
@YKRouter("compose/trade/UseTradeList")
@Composable
fun UseTradeListPage(customId: String?, payType: String?, enCustomId: String?, shopName: String?) {

    // The lambda builds the Koin parameters, so the view model receives a UseTradeListBean that
    // wraps customId, which may be null.
    val viewModel: UseTradeListViewModel = getViewModel {
        parametersOf(UseTradeListBean(customId))
    }

    YkContent(title = "顾客消费记录") {
        val dataState by viewModel.headData.collectAsState()
        // Each new headData value recomposes the header, replacing the "-" placeholders once the
        // summary arrives.
        HeardView(enCustomId, payType, shopName, dataState)

        // collectAsLazyPagingItems ties paging to this composition, so further pages load as the
        // list scrolls.
        ListPaging(Modifier, viewModel.list.collectAsLazyPagingItems()) {

        }
    }
}

/**
 * Draws the summary block; the three strings come straight from the route, and data is the view
 * model's header state, possibly null.
 */
@Composable
private fun HeardView(
    enCustomId: String?, payType: String?, shopName: String?, data: TradeRecordRsp.ContentData?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is left out when payType maps to UN_KNOWN, so the name column then starts
            // at the row's left edge, keeping its 10dp start padding.
            PayType.of(payType).takeIf { it != PayType.UN_KNOWN }?.let {
                Image(
                    painterResource(it.icon),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
            }

            // fillMaxHeight takes the row's 40dp height, so Center places the two text lines level
            // with the 40dp icon.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null enCustomId gives an empty line rather than collapsing the column, so the
                // store line stays in the lower half.
                Text(text = enCustomId ?: "", color = Color(0xFF333333), fontSize = 16.sp)
                Text(text = "交易门店：${shopName ?: ""}", color = Color(0xFF999999), fontSize = 14.sp)
            }
        }


        Row(
            modifier = Modifier.padding(top = 25.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fixed 110dp width matches the totalAmount text below it, so the label and the
            // big net figure form one column and the received and refund lines start at the same
            // x.
            Text(
                text = "净支付金额(元)",
                modifier = Modifier.width(110.dp),
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
            // One annotated string keeps the prefix and units grey at 14sp while the amount and
            // count spans are 16sp and darker. For example, amount "12.50" and count "3" read "收款
            // 12.50 元    共 3 笔"; with null data it reads "收款 - 元    共 - 笔".
            buildAnnotatedString {
                append("收款 ")
                withStyle(
                    SpanStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.dinpro_bold)),
                        color = Color(0xFF666666)
                    )
                ) {
                    append(data?.receivedAmount ?: "-")
                }
                append(" 元    共 ")
                withStyle(
                    SpanStyle(
                        fontSize = 16.sp,
                        color = Color(0xFF666666)
                    )
                ) {
                    append(data?.receivedCount ?: "-")

                }
                append(" 笔")
            }.let {
                Text(
                    text = it, color = Color(0xFF999999), fontSize = 14.sp
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This is the net figure under the "净支付金额(元)" label, the largest text in the header.
            Text(
                text = data?.totalAmount ?: "-",
                modifier = Modifier.width(110.dp),
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.dinpro_bold)),
                fontSize = 24.sp
            )

            // This has the same layout as the received line, but it is filled from refundAmount
            // and refundCount.
            buildAnnotatedString {
                append("退款 ")
                withStyle(
                    SpanStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.dinpro_bold)),
                        color = Color(0xFF666666)
                    )
                ) {
                    append(data?.refundAmount ?: "-")
                }
                append(" 元    共 ")
                withStyle(
                    SpanStyle(
                        fontSize = 16.sp,
                        color = Color(0xFF666666)
                    )
                ) {
                    append(data?.refundCount ?: "-")

                }
                append(" 笔")
            }.let {
                Text(
                    text = it, color = Color(0xFF999999), fontSize = 14.sp
                )
            }

        }
    }
}

/**
 * The modifier parameter is applied to the inner LazyColumn, not the outer Box, so callers can't
 * change the grey backdrop.
 */
@Composable
private fun ListPaging(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<TradeRecordItem>,
    itemClick: (TradeRecordItem) -> Unit = {},
) {
    // The Box fills the remaining space with the grey backdrop; the list sits inside it, inset by
    // 15dp on a white background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(15.dp)
                .whiteBackground(10.dp),
        ) {
            // The paging adapter passes null for positions whose data is not loaded yet; those
            // rows are skipped, not drawn empty.
            items(
                items = items,
            ) { item: TradeRecordItem? ->
                item?.run {
                    ItemContent(item)
                }
            }
            // The footer is chosen by testing the value passed in: NoMoreDataException marks the
            // end of the list; any other value shows LoadMoreContent, whose retry asks the paging
            // source to repeat the failed load.
            commonListLoadingView1(items.loadState) {
                when (it) {
                    is NoMoreDataException -> {
                        LoadMoreFinish()
                    }

                    else -> {
                        LoadMoreContent(
                            retry = {
                                items.retry()
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 65dp trade row with three parts: icon, description and date, then amount.
 */
@Composable
private fun ItemContent(item: TradeRecordItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unlike the header, the icon is drawn even for an unknown pay type, using whatever icon
        // that PayType entry carries.
        Image(
            painterResource(PayType.of(item.payType).icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
        // weight(1f) gives this column all the leftover width, which pushes the amount column to
        // the right edge.
        Column(
            modifier = Modifier
                .padding(10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The merchant name is added in smaller grey text after the description; maxLines = 1
            // cuts off the whole string if it is too long.
            buildAnnotatedString {
                append(item.oderDesc ?: "")
                withStyle(
                    SpanStyle(
                        fontSize = 13.sp,
                        color = Color(0xFF999999)
                    )
                ) {
                    append(" (${item.merchantName})")
                }
            }.let {
                Text(
                    text = it,
                    fontSize = 16.sp,
                    color = Color(0xFF333333),
                    maxLines = 1
                )
            }
            // isT0 picks the settlement label. A true value gives something like "D+0  <date>
            // <time>"; false gives "D+1" followed by the date and time.
            Text(
                text = "${if (item.isT0) "D+0" else "D+1"}  ${item.date} ${item.time}",
                fontSize = 11.sp,
                color = Color(0xFF999999)
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The green pill-shaped "收款单" badge appears above the amount only when
            // isReceiptOrder() is true.
            if (item.isReceiptOrder()) {
                Text(
                    text = "收款单",
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .backgroundWithRadius(Color(0xFFE7FFEC), 360.dp)
                        .padding(horizontal = 4.dp),
                    color = Color(0xFF2DB94B),
                    fontSize = 12.sp
                )
            }
            // isCollection sets both the sign and the colour. An amount of "8.00" shows as a black
            // "+8.00" for a collection and a red "-8.00" otherwise.
            Text(
                text = "${if (item.isCollection) "+" else "-"}${item.amount}",
                color = if (item.isCollection) Color.Black else Color.Red,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.dinpro_bold))
            )
        }
    }
}

/**
 * This footer is shown only once paging reports NoMoreDataException. It says the list holds every
 * trade this customer made at this store, counting only the last 90 days.
 */
@Composable
private fun LoadMoreFinish() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = "以上为该顾客在本门店的全部交易记录了\n（只统计近90天数据）",
            color = Color(0xFF999999),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
