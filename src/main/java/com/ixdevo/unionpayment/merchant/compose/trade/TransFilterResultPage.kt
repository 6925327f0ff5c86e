/*
 * Shows settlement records for the time range given by startTime and endTime, for a merchant that
 * can be switched from a picker overlay. TransFilterResultPage gets TransFilterResultViewModel
 * from Koin and holds only one piece of UI state, whether the picker is open. Everything else is
 * read from the view model's flows: currentMerchant, merchantList, headData, currentIndex,
 * transList and the progress flag. User actions go back to the view model through setMerchant,
 * onPagerChange and onOrderChange. Content stacks the summary header, the tab row and the paged
 * list, and a tap on a list item opens SettleDetailsActivity.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.ProgressDialog
import com.ixdevo.base_compase.common.commonListLoadingView
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.base_compase.widgets.CustomScrollableTabRow
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.compose.view.MerchantAppBar
import com.ixdevo.unionpayment.merchant.compose.view.MerchantListView
import com.ixdevo.unionpayment.merchant.constant.SettleStatus
import com.ixdevo.unionpayment.merchant.main.trade.settle.SettleDetailsActivity
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRsp.SettleRecordItem
import com.ixdevo.util.fen2yuan
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * description : 交易 - 交易查询结果页面
 */
@Composable
@YKRouter(routeName = "compose/trade/TransFilterResult")
fun TransFilterResultPage(startTime: String, endTime: String) {
    // Both bounds are passed as one Pair, so the view model gets the whole range as a single Koin
    // parameter.
    val model = koinViewModel<TransFilterResultViewModel> { parametersOf(startTime to endTime) }
    val merchant by model.currentMerchant.collectAsState()
    // Kept with remember rather than rememberSaveable, so an open picker survives recomposition
    // but not recreation of the activity.
    var isShowList by remember {
        mutableStateOf(false)
    }
    val mainActions = LocalMainActions.current

    YkContent(
        appBar = {
            val name = merchant?.merchantName ?: ""
            MerchantAppBar(name, rightButton = {
                Text(text = "重新筛选", modifier = Modifier
                    .padding(end = 15.dp)
                    .clickable {
                        // Filtering again is done by leaving this page through upPress; nothing on
                        // this page is reset first.
                        mainActions.upPress()
                    },
                    color = Color(0xFFFA4544))
            }) {
                // The trailing lambda of MerchantAppBar opens the picker when it is closed and
                // closes it when it is open.
                isShowList = !isShowList
            }
        },
        modifier = Modifier.background(Color.White)
    ){
        // A Box is used so the merchant list, composed after Content, is drawn on top of it as an
        // overlay.
        Box(modifier = Modifier.fillMaxSize()){
            Content(model)

            val list by model.merchantList.collectAsState()
            // The overlay needs both the open flag and a non-empty list, and the !! below relies
            // on this null check.
            if (isShowList && !list.isNullOrEmpty()){
                // A null item only closes the overlay; the current merchant stays as it was.
                MerchantListView(list!!, onItemClick = {
                    it?.apply { model.setMerchant(it) }
                    isShowList = false
                })
            }
        }

        // Sits outside the Box so the progress dialog does not depend on the overlay state.
        ProgressDialog(model.isShowProgress)

    }

}

@Composable
private fun Content(model: TransFilterResultViewModel){
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        HeadView(model)

        val currentIndex by model.currentIndex.collectAsState()
        val transList by model.transList.collectAsState()

        CustomScrollableTabRow(
            tabs = model.tabList,
            selectedTabIndex = currentIndex,
            modifier = Modifier
                .height(45.dp)
                .wrapContentWidth()
                .align(alignment = Alignment.CenterHorizontally),
            selectColor = Color(0xFF333333),
            unSelectColor = Color(0xFF666666),
            indicatorColor = Color(0xFFFA4544),
            selectTextSize = 16.sp,
            unSelectTextSize = 16.sp,
            extend = {
                val modifier = Modifier.clickable {
                    // The sort icon of tab index it calls onOrderChange with that index;
                    // orderList[it] false shows the order_desc drawable and true shows order_asc.
                    model.onOrderChange(it)
                }.padding(6.dp)
                Image(painter = painterResource(id = if (!model.orderList[it]) com.ixdevo.unionpayment.merchant.R.drawable.order_desc else com.ixdevo.unionpayment.merchant.R.drawable.order_asc), contentDescription = null, modifier = modifier)

            },
            onTabClick = {
                      model.onPagerChange(it)
            }
        )

        // If the context is not an Activity this is null, and item taps then do nothing.
        val activity = LocalContext.current as? Activity

        // No list is drawn until the view model has set transList.
        transList?.apply {
            // The tab index is passed plus one, so tab 0 is sent as 1. createTime "A B" becomes "A
            // " after dropLastWhile and "A" after trim. A createTime with no space loses every
            // character and becomes an empty string.
            ListPaging(
                modifier = Modifier,
                items = this.collectAsLazyPagingItems(),
                itemClick = {
                    if (activity != null){
                        // only the date part of createTime, up to its last space
                        SettleDetailsActivity.open(activity, currentIndex + 1, it.billId, it.createTime.dropLastWhile { it != ' ' }.trim(), it.merchantId)
                    }
                }
            )
        }
    }
}

@Composable
private fun HeadView(model: TransFilterResultViewModel){

    // While headData is null, every amount and count in the header shows "-".
    val headData by model.headData.collectAsState()
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Text(
            text = buildAnnotatedString {
                append("时间: ")
                withStyle(style = SpanStyle(color = Color(0xFF333333))){
                    // The range text comes from model.timePair, not from the page's own startTime
                    // and endTime arguments.
                    append(model.timePair.first + " - " + model.timePair.second)
                }
            }, color = Color(0xFF999999), fontSize = 13.sp
        )

        Text(
            text = buildAnnotatedString {
                append("交易打款金额: ")
                withStyle(style = SpanStyle(color = Color(0xFF333333))){
                    // Each value falls back to "-" on its own, so a null amount can appear next to
                    // a real count.
                    append(headData?.amount?.fen2yuan() ?: "-")
                }
                append("元  共")
                withStyle(style = SpanStyle(color = Color(0xFF333333))){
                    append(headData?.count?.toString() ?: "-")
                }
                append("笔")
            },
            modifier = Modifier.padding(vertical = 3.dp),
            color = Color(0xFF999999),
            fontSize = 13.sp
        )

        // Same layout as the row above, but built from amountSubsidy and countSubsidy.
        Text(
            text = buildAnnotatedString {
                append("活动打款金额: ")
                withStyle(style = SpanStyle(color = Color(0xFF333333))){
                    append(headData?.amountSubsidy?.fen2yuan() ?: "-")
                }
                append("元  共")
                withStyle(style = SpanStyle(color = Color(0xFF333333))){
                    append(headData?.countSubsidy?.toString() ?: "-")
                }
                append("笔")
            },
            color = Color(0xFF999999),
            fontSize = 13.sp
        )

    }
}

@Composable
private fun ListPaging(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<SettleRecordItem>,
    itemClick: (SettleRecordItem) -> Unit
) {
    // The grey background fills the gaps between the white item cards that ItemContent draws.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
            .padding(horizontal = 15.dp)
    ){
        // The !! requires every entry the paging items give here to be loaded, so a null entry
        // would throw.
        items(items){
            ItemContent(it!!){
                itemClick(it)
            }
        }

        // Receives the paging load state, and its callback calls retry on the same paging items.
        commonListLoadingView(items.loadState) {
            items.retry()
        }
    }
}

@Composable
internal fun ItemContent(item: SettleRecordItem, onClick: () -> Unit){
    // The order matters. The top padding comes before the white background, so it forms the gap
    // between cards. The click area covers the whole card, and the last horizontal padding only
    // insets the content.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 10.dp)
        .height(70.dp)
        .whiteBackground(radius = 10.dp)
        .clickable {
            onClick()
        }
        .padding(horizontal = 15.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF333333),
                            fontSize = 18.sp,
                            fontFamily = FontFamily(
                                Font(com.ixdevo.android.shoufubei.theme.R.font.dinpro_bold)
                            )
                        )
                    ) {
                        // The amount is shown in the bold font, with the merchant name after it in
                        // the smaller grey style.
                        append(item.amount.fen2yuan())
                    }
                    // Names longer than 11 characters keep their first five and last five with
                    // "..." between them, so "ABCDEFGHIJKL" becomes "ABCDE...HIJKL". Names of 11
                    // characters or fewer are shown whole.
                    append("  (${if (item.merchantName.length > 11)
                        item.merchantName.substring(0, 5) + "..." +
                                item.merchantName.substring(
                                    item.merchantName.length - 5,
                                    item.merchantName.length
                                )
                    else item.merchantName
                    })")
                },
                color = Color(0xFF666666),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = "${item.settlementTypeName} ${item.createTime}",
                color = Color(0xFF999999),
                fontSize = 13.sp
            )

            // TextUtils.isEmpty is true for null or "", so the remark line appears only when there
            // is text.
            if (!TextUtils.isEmpty(item.remark)){
                Text(
                    text = "备注:${item.remark}",
                    color = Color(0xFFB18647),
                    fontSize = 13.sp
                )
            }

        }
        // FAILURE and REFUND are drawn in red; every other status from SettleStatus.of is drawn in
        // grey.
        val settle = SettleStatus.of(item.payState)
        Text(
            text = settle.statusName,
            color = if (settle == SettleStatus.FAILURE || settle == SettleStatus.REFUND) Color(0xFFE23C38) else Color(0xFF666666),
            fontSize = 13.sp
        )
        // The arrow has no content description, so the row's only spoken text is its Text
        // children.
        Image(painter = painterResource(id = com.ixdevo.unionpayment.merchant.R.drawable.ic_small_right_arrow), contentDescription = null, modifier = Modifier.padding(start = 5.dp))
    }
}
