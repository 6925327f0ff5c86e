package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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

@Composable
internal fun SettleCenterPage() {
    val context = LocalContext.current
    val model: SettleCenterViewModel = viewModel()
    val shopInfo by model.shopInfo.collectAsState()
    var filterShown by remember { mutableStateOf(false) }

    Column {
        // Each click flips filterShown before the filter dialog opens, so the summary cards and
        // the overlay show on one click and hide on the next.
        SettleCenterHead(model = model, {
            filterShown = !filterShown
            TradeComposeHelper.openFilterDialog.invoke(context)
        }, shopInfo, filterShown)
        Content(model = model)
    }

}

@Composable
private fun SettleCenterHead(
    model: SettleCenterViewModel,
    openSearch: () -> Unit,
    shopInfo: ShopDataBean?,
    filterShown: Boolean
) {
    // Box children stack in order, so the filter icon and the summary cards are drawn on top of
    // the header row.
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp)
                .background(colorResource(id = R.color.transparent))
                .verticalGradientBackground(Color(0xffff9806), 16 * 3f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "结算中心",
                modifier = Modifier.layoutId("head"),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(
                    id = R.color.white
                )
            )
        }
        androidx.compose.animation.AnimatedVisibility(
            visible = filterShown,
            enter = fadeIn(initialAlpha = 0.3f),
            exit = fadeOut(animationSpec = tween(durationMillis = 250))
        ) {
            Spacer(
                modifier = Modifier
                    .layoutId("bg")
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.transparent))
            )
        }
        // The icon is pinned 16dp from the end and 20dp from the top, matching the title's top
        // offset.
        ConstraintLayout(
            constraintSet = ConstraintSet(
                """
{
  bg: {
    width: "fill",
    centerVerticallyTo: "parent",
  },
  head: {
    start: ["parent", 16],
    top: ["parent", 20],
  },
  f: {
    end: ["parent", 16],
    top: ["parent", 20],
  }
}
                """.trimIndent()
            ),
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(id = R.drawable.common_img_filter),
                contentDescription = "",
                modifier = Modifier
                    .layoutId("f")
                    .padding(6.dp)
                    .onClick {
                        openSearch.invoke()
                    })
        }
        // Both layers follow the same flag. The outer one fades the whole block, and the inner one
        // adds a scale from or to half size over the same 500ms.
        AnimatedVisibility(
            visible = filterShown,
            enter = fadeIn(animationSpec = tween(durationMillis = 500)), // 这里自定义淡入的动画时间，这里设置为500ms，全透明度变化 (0.0->1.0)
            exit = fadeOut(animationSpec = tween(durationMillis = 500)) // 这里自定义淡出的动画时间，这里设置为500ms，全透明度变化 (1.0->0)
        ) {
            AnimatedVisibility(
                visible = filterShown,
                enter = scaleIn(initialScale = 0.5f) + fadeIn(animationSpec = tween(durationMillis = 500)), // 这里使用scaleIn与fadeIn组合动画，你可以自定义这里的动画时间、缩放大小等参数，不用缩放就传1f，initialScale是初始缩放比，为0.0->1.0
                exit = scaleOut(targetScale = 0.5f) + fadeOut(animationSpec = tween(durationMillis = 500)) // 这里使用scaleOut与fadeOut组合动画，你可以自定义这里的动画时间、缩放大小等参数，不用缩放就传1f，targetScale是缩放结束比，为1.0->0.0
            ) {
                // The single positional padding is the start inset. Top 70dp clears the title row
                // so the cards sit below it, and each card is 342dp wide, so the row scrolls
                // sideways.
                androidx.compose.foundation.lazy.LazyRow(
                    contentPadding = PaddingValues(
                        16.dp,
                        top = 70.dp,
                        bottom = 57.dp,
                    )
                ) {
                    item {
                        CardView(
                            title = "结算总笔数",
                            value = shopInfo?.settleCount.orEmpty()
                        )
                    }
                    item {
                        CardView(title = "结算总金额", value = shopInfo?.settleMoney.orEmpty())
                    }
                }
            }
        }

    }
}

@Composable
private fun CardView(
    title: String,
    value: String,
) {
    Column(
        modifier = Modifier
            .width(342.dp)
            .height(250.dp)
            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xff898A8D),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 32.sp,
            textAlign = TextAlign.Center,
            color = R.color.home_logo_bottom.toComposeColor()
        )
    }
}

@Composable
private fun Content(model: SettleCenterViewModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single-line notice strip is drawn above the list.
        val title by model.titleInfo.collectAsState()
        Text(
            text = title, modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xfffff3f1))
                .padding(vertical = 10.dp)
                .padding(start = 15.dp), color =
            Color(0xfffa4544), fontSize = 12.sp
        )
        val list by model.recordList.collectAsState()
        // No list is drawn until the model exposes a paging flow. A delegated state cannot be
        // smart-cast, which is why the value is read again with !!.
        if (list != null) {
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
    val list by model.list.collectAsState()
    val headList by model.headList.collectAsState()

    ListWithLoading(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xfff9f6f6)),
        loadState = items.loadState,
        content = { error ->
            if (error is NoMoreDataException) {
                // The end-of-list text depends on the filter. Filtered results say loading is
                // finished, while the unfiltered list explains that only the last 180 days are
                // recorded.
                LoadMoreFinish(if (model.isShowFilter) "加载完毕" else "仅记录近180天数据")
            } else {
                LoadMoreContent(retry = {
                    items.retry()
                })
            }
        }
    ) {
        // The two fixed sections appear only while the filter is off. When it is on, the list
        // shows just the paged records.
        if (!model.isShowFilter) {
            headList.takeIf { it.isNotEmpty() }?.also {
                // Lazy list keys must be unique across every section, including the paged rows
                // keyed by id. A null date maps to the empty string.
                items(items = it.toTypedArray(), key = {
                    it.yyyyMMddDate ?: ""
                }) {
                    SettleView("", it)
                }
            }
            // This section is drawn under a notice that its entries are settlements of trades
            // older than 180 days.
            list.takeIf { it.isNotEmpty() }?.also {
                items(items = it.toTypedArray(), key = {
                    it.yyyyMMddDate ?: ""
                }) {
                    SettleView("以下为您结算180天前交易数据", it)
                }
            }
        }
        // The paged records always follow the fixed sections, so they render whether or not the
        // filter is on.
        items(
            count = items.itemCount,
            key = items.itemKey(key = {
                it.id
            }),
        ) {
            // The paged item can be null while its page is still loading; nothing is drawn for
            // that slot until it arrives.
            val item = items[it] ?: return@items
            SettleView(title = "", traData = item)
        }
    }
}
