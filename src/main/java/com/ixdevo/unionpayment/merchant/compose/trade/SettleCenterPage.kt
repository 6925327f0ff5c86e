/*
 * Builds a Compose settlement screen that reads everything from one SettleCenterViewModel and
 * sends user actions back to it. SettleCenterPage gets the model from Koin, keyed by the start/end
 * time pair, and shows an app bar whose title toggles a merchant picker overlay. Content collects
 * the model's title and paged record flow, and ListPaging passes the paging items and the model's
 * head and list states to ListWithLoading. Each row comes from SettleItems and ItemContent. The
 * model's expanded2LevelIndex decides which row renders ExpandView, and expandContent or
 * expandList calls report taps back to the model. showDetailList, SelectItemContent and
 * ItemSelectView draw the per-category breakdown and its tab strip.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.ProgressDialog
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.compose.view.MerchantAppBar
import com.ixdevo.unionpayment.merchant.compose.view.MerchantListView
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ixdevo.base_compase.common.NoMoreDataException
import com.ixdevo.base_compase.view.ListWithLoading
import com.ixdevo.base_compase.view.LoadMoreContent
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import com.ixdevo.base_compase.view.CommonDivider
import com.ixdevo.base_compase.view.NoContent
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListResp
import com.ixdevo.base_compase.common.commonDialog
import com.ixdevo.ext.commonDialog
import com.ixdevo.unionpayment.merchant.main.trade.TradeListActivity
import com.ixdevo.unionpayment.merchant.main.trade.settle.SettleCenterActivity
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.databinding.DialogNounExpanationBinding
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.navigateRoute
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import com.ixdevo.apm.useraction.utils.ClickAbleWrapperUtil

// Settle center screen: builds the view model from the date range, then lays out
// the app bar, the merchant list and the progress dialog.
@Composable
@YKRouter(routeName = "compose/trade/SettleCenter")
fun SettleCenterPage(
    startTime: String?,
    endTime: String?,
) {
    // The time range reaches the model as a single Pair parameter rather than two values, and
    // either end may be null.
    val model = koinViewModel<SettleCenterViewModel>(
        parameters = { parametersOf(startTime to endTime) }
    )
    // merchant is null until the model has one, so the app bar title falls back to an empty
    // string.
    val merchant by model.currentMerchant.collectAsState()

    // This is local UI state held with remember, not rememberSaveable, so it survives
    // recomposition but not recreation. Tapping the title toggles it, and choosing a merchant
    // resets it.
    var isShowList by remember { mutableStateOf(false) }
    YkContent(
        modifier = Modifier
            .background(color = Color.White),
        appBar = {
            MerchantAppBar(
                merchant?.merchantName ?: "",
                rightButton = { SettleCenterFilterButton(model)() },
                titleClick = { isShowList = !isShowList }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Content is emitted first inside the Box, so the merchant list drawn after it
                // overlays the records instead of pushing them down.
                Content(model)
                val merchantList by model.merchantList.collectAsState()
                // The overlay shows only while it is toggled open and the list has at least one
                // entry. A null or empty list keeps it hidden even when isShowList is true.
                if (isShowList && merchantList != null && merchantList?.isNotEmpty() == true) {
                    MerchantListView(list = merchantList!!) {
                        // A null selection leaves the merchant unchanged, but the overlay still
                        // closes.
                        it?.let(model::setMerchant)
                        isShowList = false
                    }
                }
            }
            ProgressDialog(model.isShowProgress)
        },
    )
}

/**
 * Draws the banner title and the paged record list in a column. The list is left out until the
 * model exposes a paging flow.
 */
@Composable
private fun Content(model: SettleCenterViewModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A StateFlow is collected without an initial value, so the banner shows whatever title
        // the model currently holds.
        val title by model.titleInfo.collectAsState()
        Text(
            text = title, modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xfffff3f1))
                .padding(vertical = 10.dp)
                .padding(start = 15.dp), color =
            Color(0xfffa4544), fontSize = 12.sp
        )
        // A null recordList means no paging flow exists yet. In that case only the banner renders.
        val list by model.recordList.collectAsState()
        if (list != null) {
            // collectAsLazyPagingItems is tied to this flow instance, so when the model replaces
            // recordList, collection restarts on the new flow.
            ListPaging(items = list!!.collectAsLazyPagingItems(), model = model)
        }
    }
}

@Composable
private fun ListPaging(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<SettleRecord>,
    model: SettleCenterViewModel
) {
    // Both are kept as State objects rather than delegated values and are passed down unread, so
    // this function does not read their values itself.
    val list = model.list.collectAsState()
    val headList = model.headList.collectAsState()

    ListWithLoading(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xfff9f6f6)),
        loadStates = items.loadState,
        LoadMoreContent = { error ->
            if (error is NoMoreDataException) {
                // The end-of-data footer text depends on isShowFilter. The filtered view shows a
                // plain finished message, and the unfiltered view says that only the last 180 days
                // are kept.
                LoadMoreFinish(if (model.isShowFilter) "加载完毕" else "仅记录近180天数据")
            } else {
                // Any load error other than NoMoreDataException shows the retry footer, which is
                // built from the same paging items.
                LoadMoreContent(retry = ListPagingRetry(items))
            }
        },
        // Filter head, head tabs, the paged rows and the expanded row's detail list.
        content = ListPagingContent(model, items, headList, list)
    )
}

// A null list means the details are still loading; an empty one shows the no-content view.
internal fun LazyListScope.showDetailList(
    itemList: List<SettleDetailListResp>?,
) {
    // Null and empty lists share a single placeholder item, a 200dp white card with rounded bottom
    // corners. The check inside it then picks the text.
    if (itemList.isNullOrEmpty()) {
        item {
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 12.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Null is the only case that shows the loading text; an empty list falls through
                // to NoContent.
                if (itemList == null) {
                    Text(text = "加载中...")
                } else {
                    NoContent(Modifier.fillParentMaxSize(), com.ixdevo.base_compase.R.mipmap.ic_compose_empty)
                }
            }
        }
    } else {
        // Rows are addressed by index without keys. The index also tells SelectItemContent whether
        // it is drawing the final row.
        items(count = itemList.size) { index ->
            SelectItemContent(
                resp = itemList[index],
                isLast = index == itemList.size - 1
            )
        }
    }
}


/**
 * Draws one settlement row: the time, a status or amount, and an arrow. When isExpand is true, it
 * also draws ExpandView underneath. The expanded state is owned by the caller, and a tap only
 * reports onClick.
 */
@Composable
private fun ItemContent(
    record: SettleRecord,
    isExpand: Boolean,
    isShowExpand: Boolean = true,
    useClick: (String) -> Unit,
    onClick: () -> Unit,
    expandList: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        CommonDivider()
        // clickable comes before background and padding, so the whole 65dp row, including its
        // horizontal padding, reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .clickable { onClick() }
                .background(Color.White)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = record.settlementTime ?: "",
                modifier = Modifier.weight(1f),
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
            Text(
                text = when (record.remitFlag) {
                    0 -> "未出账"
                    2 -> "日终汇总"
                    3 -> "交接班结算"
                    else -> stringResource(
                        id = R.string.yuan,
                        record.settlementAmountFormat ?: ""
                    )
                },
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
            // The same down-arrow drawable is rotated 180 degrees while the row is expanded, so it
            // points up.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_3),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .rotate(if (isExpand) 180f else 0f)
            )
        }
        // The detail block is composed only while expanded, so none of its dialogs or state exist
        // for collapsed rows.
        if (isExpand) {
            ExpandView(
                record = record,
                isShowExpand = isShowExpand,
                useClick = useClick,
                expandList = expandList
            )
        }
    }
}

/**
 * 可以展开收起
 * */
@Composable
private fun ExpandView(
    record: SettleRecord,
    isShowTime: Boolean = true,
    isShowButton: Boolean = true,
    isShowExpand: Boolean = true,
    useClick: (time: String) -> Unit,
    expandList: () -> Unit
) {
    // itemSettleRecord may be null. Every amount below then passes null to getFormatValue, except
    // operating income, which passes an empty string.
    val itemSettleRecord = record.itemSettleRecord
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The period line appears only when isShowTime is set and both ends of the period are
        // non-blank.
        if (isShowTime && !itemSettleRecord?.startTime.isNullOrBlank()
            && !itemSettleRecord?.endTime.isNullOrBlank()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${itemSettleRecord?.startTime} 至 ${itemSettleRecord?.endTime}",
                    color = Color(0xFF999999),
                    fontSize = 14.sp,
                )
                // commonDialog returns an action that is shown on demand. The ok handler sets the
                // supplied state's value to false to close it again.
                val action = commonDialog(
                    content = "对账中心按商户结算周期进行统计，统计结算周期内的营业收入、应结算金额",
                    build = { ok { it.value = false } }
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_question_small),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        action.show()
                    }
                )
            }
        }

        val context = LocalContext.current
        // Any remitFlag other than 0 counts as remitted. This only switches the amount text to the
        // darker, larger style and does not hide any values.
        val isRemit = record.remitFlag != 0

        /**
         * 第一行 营业收入 应结算金额 总扣费
         * */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //营业收入
            this@Row.ItemAmountView(
                "营业收入(元)", record.getFormatValue(itemSettleRecord?.operatingIncomeYuanStr ?: ""), isRemit
            ) {
                // Every question icon in both amount rows opens the same explanation dialog,
                // whatever the amount.
                showAmountDialog(context)
            }
            //应结算金额
            this@Row.ItemAmountView(
                "应结算金额(元)", record.getFormatValue(itemSettleRecord?.settlementAmountYuanStr), isRemit
            ) {
                showAmountDialog(context)
            }
            //总扣费
            this@Row.ItemAmountView(
                "总扣费(元)", record.getFormatValue(itemSettleRecord?.totalDeductAmountYuanStr),
                isRemit
            ) {
                showAmountDialog(context)
            }
        }
        /**
         * 第二行 补贴 交易手续费 其他扣费
         * */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //补贴
            this@Row.ItemAmountView(
                "补贴金额(元)", record.getFormatValue(itemSettleRecord?.subsidyAmountYuanStr),
                isRemit
            ) {
                showAmountDialog(context)
            }
            //交易手续费
            this@Row.ItemAmountView(
                "交易手续费(元)", record.getFormatValue(itemSettleRecord?.tradeFeeAmountYuanStr),
                isRemit
            ) {
                showAmountDialog(context)
            }
            //其他扣费
            this@Row.ItemAmountView(
                "其他扣费(元)", record.getFormatValue(itemSettleRecord?.otherDeductAmountYuanStr),
                isRemit
                , click = if (itemSettleRecord != null && itemSettleRecord.otherDeductRecordFlag == 1) {
                    {
                        useClick(record.settlementTime ?: "")
                    }
                } else {
                    null
                }
            ) {
                showAmountDialog(context)
            }
        }

        CommonDivider(modifier = Modifier.padding(top = 15.dp, bottom = 18.dp))

        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The lower block uses ItemAmountView2, which has no question icon or click, so two
            // label-and-value pairs split each row in half.
            this@Row.ItemAmountView2("收款金额: ", record.getFormatValue(itemSettleRecord?.receiptAmountYuanStr), isRemit)
            this@Row.ItemAmountView2("退款金额: ", record.getFormatValue(itemSettleRecord?.refundAmountYuanStr), isRemit)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            this@Row.ItemAmountView2("收款笔数: ", record.getFormatValue(itemSettleRecord?.receiptNumStr), isRemit)
            this@Row.ItemAmountView2("退款笔数: ", record.getFormatValue(itemSettleRecord?.refundNumStr), isRemit)
        }
        // FilterHeard passes false here, which removes both buttons from the header copy of this
        // view.
        if (isShowButton) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ItemMenu("收款记录") {
                    // The trade list is opened for the whole settlement day. A settlementTime of D
                    // becomes the range "D 00:00:00" to "D 23:59:59", and record.startEndTime is
                    // passed along unchanged.
                    TradeListActivity.open(
                        context,
                        "${record.settlementTime} 00:00:00",
                        "${record.settlementTime} 23:59:59",
                        false,
                        false, record.startEndTime,
                        0
                    )
                }
                Spacer(modifier = Modifier.width(40.dp))
                ItemMenu("打款详情") {
                    // Flag 3 is the shift-handover case labelled in the row header. It gets an
                    // explanatory dialog instead of the payment detail screen.
                    if (record.remitFlag == 3) {
                        context.commonDialog(
                            title = "温馨提示",
                            content = "对账中心主要展示结算周期的营业收入和应结算金额。由于您开启了交接班结算，" +
                                    "具体打款详情请于打款记录或结算管理中查看。"
                        )
                    } else {
                        // All other flags open SettleCenterActivity for the same single-day range
                        // built as in the trade list call above.
                        SettleCenterActivity.open(
                            context,
                            "${record.settlementTime} 00:00:00",
                            "${record.settlementTime} 23:59:59",
                            record.startEndTime,
                            1
                        )
                    }
                }
            }
        }

        // Only this link calls expandList. When isShowExpand is false, expandList is never invoked
        // from here.
        if (isShowExpand) {
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .clickable(onClick = expandList),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "查看分类汇总",
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down_3),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}

/**
 * Each call inflates a new CommonDialog with the explanation layout, and nothing is cached between
 * taps. The AppMethodBeat i and o calls bracket the body with the same id and must stay paired.
 */
private fun showAmountDialog(context: Context) {
    AppMethodBeat.i(1336)
    // The binding's confirm view is the only in-layout way to close the dialog. Back and outside
    // taps are enabled just after show.
    val commonDialog = CommonDialog<DialogNounExpanationBinding>(context, R.layout.dialog_noun_expanation)
    commonDialog.dataBinding.let { binding ->
        binding.tvConfirm.setOnClickListener {
            commonDialog.dismiss()
        }
    }
    commonDialog.show()
    // Cancelable and touch-outside flags are applied after show(). Dialog reads them when the
    // events happen, so the order here still takes effect.
    commonDialog.setCancelable(true)
    commonDialog.setCanceledOnTouchOutside(true)
    AppMethodBeat.o(1336)
}

// Title with a question icon above an amount; the amount row is clickable and shows an arrow only when click is given.
@Composable
private fun RowScope.ItemAmountView(
    title: String,
    amount: String,
    hasAmount: Boolean,
    click: (() -> Unit)? = null,
    questClick: () -> Unit,
) {
    // weight(1f) gives each of the three amounts in a row an equal third of the width. hasAmount
    // only changes the colour and the size, 18sp against 16sp.
    AppMethodBeat.i(1429)
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = Color(0xFF666666),
                fontSize = 13.sp,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_question_small),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .clickable {
                        questClick()
                    }
            )
        }
        // With no click, the amount row gets a bare Modifier, so it neither reacts to taps nor
        // shows the arrow below.
        Row(
            modifier = if (click != null) Modifier.clickable { click() } else Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = amount,
                modifier = Modifier,
                color = Color(if (hasAmount) 0xFF333333 else 0xFF999999),
                fontSize = if (hasAmount) 18.sp else 16.sp,
                fontFamily = FontFamily(
                    Font(com.ixdevo.android.shoufubei.theme.R.font.dinpro_bold)
                )
            )
            if (click != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_small_right_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 5.dp, top = 5.dp)
                )
            }
        }
    }
    AppMethodBeat.o(1429)
}

@Composable
private fun RowScope.ItemAmountView2(
    title: String,
    amount: String,
    hasAmount: Boolean
) {
    // Two of these share a row through weight(1f), each taking half the width. The value uses the
    // same bold font as ItemAmountView, at 16sp or 14sp.
    AppMethodBeat.i(1449)
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = Color(0xFF666666),
            fontSize = 13.sp,
        )
        Text(
            text = amount,
            color = Color(if (hasAmount) 0xFF333333 else 0xFF999999),
            fontSize = if (hasAmount) 16.sp else 14.sp,
            fontFamily = FontFamily(
                Font(com.ixdevo.android.shoufubei.theme.R.font.dinpro_bold)
            )
        )
    }
    AppMethodBeat.o(1449)
}

/**
 * Draws a fixed 100 by 32dp pill. When enable is false, the click is dropped and the text greys
 * out. Every caller here uses the default of true.
 */
@Composable
private fun ItemMenu(title: String, enable: Boolean = true, click: () -> Unit) {
    AppMethodBeat.i(1518)
    Box(
        modifier = Modifier
            .width(100.dp)
            .height(32.dp)
            .run {

                // run chooses the modifier chain, so a disabled menu carries no clickable at all
                // instead of an inert one.
                if (enable) {
                    clickable(
                        onClick = {
                            click.invoke()
                        }
                    )
                } else {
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

/**
 * Shows a title above a stripped-down ExpandView for the filter header. The three positional false
 * values turn off the period line, the buttons and the expand link, so only the amount blocks
 * remain.
 */
@Composable
internal fun FilterHeard(viewModel: SettleCenterViewModel, title: String, record: SettleRecord, expandList: () -> Unit) {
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
        val nav = LocalMainActions.current
        // The first lambda is useClick, reached only through the other-deduction amount. The
        // trailing lambda fills the expandList slot.
        ExpandView(record, false, false, false, {
            AppMethodBeat.i(691)
            // The time string that ExpandView passes to useClick is ignored here. The request is
            // built from the record and the view model instead.
            navigateRoute(nav.navController, "compose/trade/SettleUseRecord", FilterHeardRequestBuilder(record, viewModel))
            AppMethodBeat.o(691)
        }) {
            expandList.invoke()
        }
    }
    AppMethodBeat.o(1519)
}

@Composable
private fun SelectItemContent(resp: SettleDetailListResp, isLast: Boolean) {
    // Only the last item gets rounded bottom corners and extra bottom spacing
    val corner = if (isLast) 6.dp else 0.dp
    // The outer padding comes before background, so the white card is inset 12dp. For the last
    // item, the extra 20dp of bottom space sits outside the card, and the 15dp applied after
    // background pads the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .let { if (isLast) it.padding(bottom = 20.dp) else it }
            .background(
                Color(0xFFFFFFFF),
                RoundedCornerShape(
                    0.dp, 0.dp,
                    corner, corner
                )
            ).padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An icon id of 0 means no icon, so the name text then starts the row with only its
            // 7dp padding.
            if (resp.icon != 0) {
                Image(
                    painter = painterResource(id = resp.icon),
                    null,
                    modifier = Modifier.size(16.dp)
                )
            }
            Text(
                text = resp.name ?: "",
                modifier = Modifier.padding(start = 7.dp),
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
        }
        // Only the first line passes enable as true, so revenue and fee are dark while the collect
        // and refund lines stay grey.
        SelectItemAmount("金额：${resp.revenue}元", "手续费：${resp.serviceCharge}元", true)
        SelectItemAmount("收款：${resp.collectAmount}元", "共：${resp.collectCount}笔")
        SelectItemAmount("退款：${resp.refundAmount}元", "共：${resp.refundCount}笔")
    }
    // A divider follows every item, including the last one, and sits outside the card's padding.
    CommonDivider()
}

@Composable
private fun SelectItemAmount(
    title: String,
    content: String,
    enable: Boolean = false
) {
    val color = Color(if (enable) 0xFF333333 else 0xFF999999)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 160dp first column keeps the second values of all three lines aligned
        // vertically.
        Text(text = title, modifier = Modifier.width(160.dp), color = color, fontSize = 15.sp)
        Text(text = content, color = color, fontSize = 15.sp)
    }
}

/**
 * Adapts one paged record to ItemContent. The row is expanded exactly when the model's
 * expanded2LevelIndex equals this index, and the expand link is hidden while the filter is shown.
 */
@Composable
internal fun SettleItems(index: Int, record: SettleRecord, model: SettleCenterViewModel) {
    val actions = LocalMainActions.current
    ItemContent(
        record,
        model.expanded2LevelIndex.value == index,
        !model.isShowFilter,
        {
            // The other-deduction tap navigates to the use-record route with a request built from
            // the passed settlement time and the model.
            actions.navController.navigateRoute(
                "compose/trade/SettleUseRecord",
                SettleItemsRequest(it, model)
            )
        },
        {
            // A row tap only asks the model to change expansion. The row redraws when
            // expanded2LevelIndex changes.
            model.expandContent(record, index)
        },
        {
            model.expandList(record, index)
        }
    )
}

/**
 * Draws a segmented tab strip on a white card with top corners rounded. Every tab gets an equal
 * weight, and taps report their index through onSelectChange.
 */
@Composable
internal fun ItemSelectView(tabs: List<String>, selectIndex: Int, onSelectChange: (Int) -> Unit) {
    AppMethodBeat.i(1574);
    Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
        .background(Color.White, shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomStart = 0.dp, bottomEnd = 0.dp)).padding(top = 15.dp, bottom = 4.dp).padding(horizontal = 15.dp)) {
        tabs.forEachIndexed { index, s ->
            Modifier.weight(1f).let {
                // Only the outer corners of the first and last tab are rounded
                val (startRadius, endRadius) = if (index == 0) {
                    // With a single tab, index 0 matches this first branch, so only its start
                    // corners are rounded.
                    6.dp to 0.dp
                } else if (index == tabs.size - 1) {
                    0.dp to 6.dp
                } else {
                    0.dp to 0.dp
                }
                val shape = RoundedCornerShape(
                    topStart = startRadius,
                    topEnd = endRadius,
                    bottomStart = startRadius,
                    bottomEnd = endRadius
                )
                // The selected tab is filled red and the others are outlined. For example, with
                // three tabs and selectIndex 1, the middle tab has white text on red and tabs 0
                // and 2 have red text on white.
                if (index == selectIndex) {
                    it.background(color = Color(0xFFFA4544), shape = shape)
                } else {
                    it.border(BorderStroke(1.dp, Color(0xFFFA4544)), shape = shape)
                }
            }.let {
                // Keying remember on onSelectChange and index keeps the same click lambda across
                // recompositions until either changes.
                val onClick = remember(onSelectChange, index) {
                    { onSelectChange(index) }
                }
                // Inside this with block, clickable resolves to the ClickAbleWrapperUtil version,
                // which takes an extra event label alongside onClick.
                with(ClickAbleWrapperUtil) {
                    it.clickable(
                        onClick = onClick,
                        event = "com/ixdevo/unionpayment/merchant/compose/trade/SettleCenterPageKt.ItemSelectView(line:771)"
                    )
                }
            }.padding(vertical = 6.dp).apply {
                // apply hands the finished modifier chain to Text as this. The vertical padding
                // sits inside the clickable area, so it counts toward the tap target.
                Text(
                    text = s,
                    modifier = this,
                    color = if (index == selectIndex) Color.White else Color(0xFFFA4544),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    AppMethodBeat.o(1574);
}

@Composable
private fun LoadMoreFinish(
    text: String,
) {
    // Draws a centred grey footer line with no retry action. It is used only for the end-of-data
    // case.
    AppMethodBeat.i(1580);
    Row(modifier = Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        Text(text = text, color = Color(0xFF999999), fontSize = 12.sp)
    }
    AppMethodBeat.o(1580);
}
