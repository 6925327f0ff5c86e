/*
 * Builds the Compose UI for the cost-rate list screen: a labeled rate row, a fee-type group that
 * stacks several of those rows, a scrollable list sectioned by group name, and a tab row with a
 * centered animated indicator. CostList groups the incoming TransAgentCostDetail records and emits
 * a header per group, and GroupRateItem decides which SingleRateItem rows appear from the tab, the
 * item's judge functions and the template's switches. Each rate row forwards its click up through
 * GroupRateItem with the whole item, but only while isEdit is true. The tab row only reports
 * clicks; the caller owns selectedIndex and must pass the new value back for the indicator to
 * move.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.noRippleClickable
import com.ixdevo.unionpayment.merchant.model.CostTab
import com.ixdevo.unionpayment.merchant.model.CostTemplateDetail
import com.ixdevo.unionpayment.merchant.model.PolicyCostTemplate
import com.ixdevo.unionpayment.merchant.model.TransAgentCostDetail

/**
 * An empty read-only list typed to PolicyCostTemplate.
 */
val costTemplateList = listOf<PolicyCostTemplate>()

/**
 * String key constant whose value equals its own name.
 */
const val IS_EDIT = "IS_EDIT"


// 公共SingleRateItem调用
@Composable
fun SingleRateItem(
    title: String,
    range: String,
    value: String,
    unit: String,
    isEdit: Boolean,
    onClick: () -> Unit
) {

    // White background sits behind both the row and the bottom divider, so the inset part of the
    // divider line still shows white on its left.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)) {
        // Fixed 60dp height minus 12dp top and bottom padding leaves 36dp for the title and
        // optional range text stacked in the first column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(16.dp, 12.dp), // 左右padding
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 第一列：文字部分
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The title column takes weight 1f, so it absorbs whatever width remains after the
                // 70dp value box, the 10dp spacer and the unit text.
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                // An empty range string drops the second line entirely, so the title alone is
                // centered vertically in the row.
                if (range.isNotEmpty()) {
                    Text(
                        text = range,
                        color = Color(0xFFA2AFBD), // 区间文字颜色
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // 第二列：灰色背景
            Text(
                text = value,
                modifier = Modifier
                    .width(70.dp)
                    .background(
                        color = Color(0xFFF2F5F6), // 背景色
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(0.dp, 4.dp)
                    .noRippleClickable {
                        // Clicks on the value box are swallowed when isEdit is false; only edit
                        // mode reaches the caller's onClick.
                        if (isEdit) onClick()
                    },

                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = Color.Black,
                textAlign = TextAlign.Center
            )

            // 添加间距
            Spacer(modifier = Modifier.width(10.dp))

            // 第三列：单位
            Text(
                text = unit,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF3E4150), // 单位文字颜色
                textAlign = TextAlign.Center,

                )
        }

        // Divider is inset 16dp from the start to line up with the row's left padding.
        Divider(
            modifier = Modifier.padding(start = 16.dp),
            color = Color(0xFFEDEDED),
            thickness = 0.5.dp
        )
    }
}

/**
 * Renders one fee type as a left label plus a right column of rate rows whose set depends on the
 * tab, the item's judge flags and costDetail's switches. For example, with tab D0, debit/credit
 * split on, max fee off, D0 withdraw fee on and both switches open, the column holds 2 + 0 + 4 = 6
 * rows. Every row passes this same item to onClick, so the caller cannot tell which row was
 * tapped.
 */
@Composable
fun GroupRateItem(
    tab: CostTab,
    costDetail: CostTemplateDetail?,
    item: TransAgentCostDetail,
    isEdit: Boolean,
    onClick: (TransAgentCostDetail) -> Unit,
) {

    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        // IntrinsicSize.Min lets the vertical divider's fillMaxHeight match the height of the
        // stacked rate rows on the right; without it the line would have no bounded height to
        // fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp,)
                .height(IntrinsicSize.Min), // 高度取内容的最小固有高度

            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null feeTypeName shows as an empty label.
                Text(
                    text = item.feeTypeName ?: "",
                    modifier = Modifier
                        .padding(end = 18.dp), // 与分隔线的间距
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )

                // 垂直分割线
                Box(
                    modifier = Modifier
                        .width(0.5.dp) // 线宽
                        .fillMaxHeight() // 自动填充Row高度
                        .background(Color(0xFFEDEDED)) // 线颜色
                )
            }

            // Each SingleRateItem already fills this column's width, so the End alignment matters
            // only for content narrower than the column.
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {

                // Row order in the right column follows the order of these blocks. Every row's
                // onClick passes this item to the group's onClick.
                if (item.isDivideDebitAndCreditJudge()) {
                    // A null showCurrentValue or null field displays as an empty string rather
                    // than hiding the row.
                    SingleRateItem(
                        title = "贷记卡",
                        range = "",
                        value = item.showCurrentValue?.feeCredit?:"",
                        unit = "%",
                        isEdit = isEdit,
                        onClick = { onClick(item) }
                    )

                    SingleRateItem(
                        title = "借记卡",
                        range = "",
                        value = item.showCurrentValue?.feeDebit?:"",
                        unit = "%",
                        isEdit = isEdit,
                        onClick = { onClick(item) }
                    )
                }

                if (item.isShowMaxFeeJudge()) {
                    SingleRateItem(
                        title = "借记卡封顶费",
                        range = "",
                        value = item.showCurrentValue?.feeDebitMax?:"",
                        unit = "元",
                        isEdit = isEdit,
                        onClick = { onClick(item) }
                    )
                }

                // D0 advance-fee rows appear only on the D0 tab and only when the item's own
                // withdraw-fee check also passes.
                if (tab == CostTab.D0 && item.isShowD0WithdrawFeeJudge()) {  //垫资费部分

                    // Comparing to true treats a null costDetail the same as a closed switch, so
                    // no rate-based rows are shown.
                    if(costDetail?.isRateSwitchOpen() == true) {
                        SingleRateItem(
                            title = "借记卡D0垫资费",
                            range = "",
                            value = item.showCurrentValue?.withdrawDebitRate?:"",
                            unit = "%",
                            isEdit = isEdit,
                            onClick = { onClick(item) }
                        )

                        SingleRateItem(
                            title = "贷记卡D0垫资费",
                            range = "",
                            value = item.showCurrentValue?.withdrawCreditRate?:"",
                            unit = "%",
                            isEdit = isEdit,
                            onClick = { onClick(item) }
                        )
                    }

                    // The rate and fixed switches are checked independently; if both are open,
                    // four rows appear with repeated titles, told apart only by the % and 元 units.
                    if(costDetail?.isFixedSwitchOpen() == true) {
                        SingleRateItem(
                            title = "借记卡D0垫资费",
                            range = "",
                            value = item.showCurrentValue?.withdrawDebitFixed?:"",
                            unit = "元",
                            isEdit = isEdit,
                            onClick = { onClick(item) }
                        )

                        SingleRateItem(
                            title = "贷记卡D0垫资费",
                            range = "",
                            value = item.showCurrentValue?.withdrawCreditFixed?:"",
                            unit = "元",
                            isEdit = isEdit,
                            onClick = { onClick(item) }
                        )
                    }
                }

                // On the OUT_CARD tab both fixed-value rows are always shown, with no per-item
                // judge check.
                if (tab == CostTab.OUT_CARD) {

                    SingleRateItem(
                        title = "贷记卡固定值",
                        range = "",
                        value = item.showCurrentValue?.feeCreditFixed?:"",
                        unit = "元",
                        isEdit = isEdit,
                        onClick = { onClick(item) }
                    )

                    SingleRateItem(
                        title = "借记卡固定值",
                        range = "",
                        value = item.showCurrentValue?.feeDebitFixed?:"",
                        unit = "元",
                        isEdit = isEdit,
                        onClick = { onClick(item) }
                    )
                }
            }
        }

        // Closes the whole group with the same 16dp-inset divider used under each rate row.
        Divider(
            modifier = Modifier.padding(start = 16.dp),
            color = Color(0xFFEDEDED),
            thickness = 0.5.dp
        )
    }

}

/**
 * Lays out all cost items as a single lazy list split into sections, each with a tinted title row
 * followed by that section's items. The full data list, tab, costDetail, isEdit and onClick are
 * handed unchanged to each row's content.
 */
@Composable
fun CostList(
    tab: CostTab,
    costDetail: CostTemplateDetail?,
    data: List<TransAgentCostDetail>,
    isEdit: Boolean,
    onClick: (groupIndex: Int, item: TransAgentCostDetail?) -> Unit,
) {

    // groupBy keeps groups in order of first appearance and keeps item order within each group.
    // For example, groupNames [A, null, A] give sections A → items 0 and 2, then 未分组 → item 1. A
    // null name and the literal string 未分组 land in the same section.
    val sections = data.groupBy { it.groupName ?: "未分组" }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Each section contributes one header item plus one item per entry.
        sections.forEach { (title, items) -> // 遍历每个分组
            item {
                    // Section header is built inline here with its own colors rather than through
                    // SectionHeader.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF3F3FA)) // 背景色
                            .padding(12.dp), // 内边距
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = title,
                            color = Color(0xFF191326),
                            fontSize = 15.sp,
                        )
                    }
            }

            // No key is given, so rows are identified by their position within the LazyColumn.
            items(items.size) { CostListItemContent(items, tab, costDetail, isEdit, data, onClick)(this, it) }
        }
    }

}

/**
 * Full-width bold title on a light gray band.
 */
@Composable
fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5F5F5))
            .padding(12.dp),
        fontWeight = FontWeight.Bold
    )
}

/**
 * Shows a tab row whose indicator is a fixed-width bar centered under the selected tab.
 * selectedIndex must be within titles' indices, because the indicator reads
 * tabPositions[selectedIndex] directly.
 */
@Composable
fun CenterIndicatorTabs(
    titles: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    indicatorWidth: Dp = 24.dp,
    onTabClick: (Int) -> Unit
) {

    // The indicator's target offset is the tab's left edge plus half of its leftover width. For
    // example, left 100dp, width 120dp and indicator 24dp give 100 + 48 = 148dp, and
    // animateDpAsState slides the bar there when the selection changes.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.White,
        indicator = { tabPositions: List<TabPosition> ->
            val currentTab = tabPositions[selectedIndex]
            val indicatorOffset by animateDpAsState(
                targetValue = currentTab.left + (currentTab.width - indicatorWidth) / 2,
                label = "indicatorOffset"
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart, false)
                    .offset(x = indicatorOffset, y = 0.dp)
            ) {
                // wrapContentSize(BottomStart) pins this 3dp bar to the bottom-left of the
                // full-width box, and the x offset then moves it under the selected tab.
                Box(
                    modifier = Modifier
                        .width(indicatorWidth)
                        .height(3.dp) // 指示器高度
                        .background(
                            colorResource(id = R.color.colorPrimary),
                            shape = RoundedCornerShape(2.dp)
                        )
                )
            }
        },

        divider = {}
    ) {

        // Tab's own onClick is empty, so only taps on the padded title text reach onTabClick; taps
        // elsewhere in the tab area do nothing.
        titles.forEachIndexed { index, title ->
            Tab(
                selected = selectedIndex == index,
                onClick = {},
                modifier = Modifier,
                interactionSource = remember { MutableInteractionSource() },
                selectedContentColor = colorResource(id = R.color.colorPrimary),
                unselectedContentColor = Color(0xFFB3B2B0),
                content = {
                    Row {
                        // A 5dp spacer before the title shifts the text right, so it sits slightly
                        // off the tab's center while the indicator stays centered on the tab.
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = title,
                            fontSize = 15.sp,
                            modifier = Modifier
                                .padding(8.dp, 0.dp, 8.dp, 5.dp)
                                .noRippleClickable {
                                    // Only reports the index; the selected tab and indicator
                                    // change when the caller recomposes with a new selectedIndex.
                                    onTabClick(index)
                                }
                        )
                    }
                }
            )

        }
    }
}
