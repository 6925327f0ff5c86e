/*
 * Draws a horizontally scrollable row of text tabs with a rounded underline that slides and
 * resizes to sit under the selected tab's text. CustomScrollableTabRow records each tab's content
 * width and text width into snapshot state lists. It passes its CustomTab items and an indicator
 * lambda to the private ScrollableTabRow, which places the tabs side by side and collects a
 * TabPosition for each. The indicator is measured and placed last, against the finished row size.
 * Widths written during one layout pass reach the indicator through state, so
 * customTabIndicatorOffset animates toward them on a later frame.
 */
package com.ixdevo.base_compase.widgets

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

/**
 * selectedTabIndex must be a valid index into tabs, because the indicator indexes tabPositions and
 * both width lists with it and would throw otherwise. Selection is not held here: tapping another
 * tab only reports its index through onTabClick, and the highlight moves when a new
 * selectedTabIndex is passed in.
 */
@Composable
fun CustomScrollableTabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    selectColor: Color = MaterialTheme.colors.primary,
    unSelectColor: Color = MaterialTheme.colors.primary,
    selectTextSize: TextUnit = TextUnit.Unspecified,
    unSelectTextSize: TextUnit = TextUnit.Unspecified,
    itemPadding: Dp = 15.dp,
    indicatorHeight: Dp = 2.dp,
    indicatorColor: Color = selectColor,
    isSelectBold: Boolean = false,
    extend: @Composable (RowScope.(Int) -> Unit)? = null,
    onTabClick: (index: Int) -> Unit,
) {
    val density = LocalDensity.current
    // Content width of each tab, excluding the horizontal item padding
    val tabWidths = remember {
        // Sized on first composition to tabs.size and grown below if tabs gets longer later.
        mutableStateListOf<Dp>().apply {
            for (i in tabs.indices) {
                add(0.dp)
            }
        }
    }
    // Measured text width of each tab
    val textWidths = remember {
        mutableStateListOf<Dp>().apply {
            for (i in tabs.indices) {
                add(0.dp)
            }
        }
    }

    // The remembered lists have no key and keep their first size, so they are grown here when tabs
    // gets longer. Entries are never removed, so surplus ones left after tabs shrinks simply go
    // unread.
    while (tabWidths.size < tabs.size) tabWidths.add(0.dp)
    while (textWidths.size < tabs.size) textWidths.add(0.dp)

    // Receives the positions that ScrollableTabRow computes during placement and combines them
    // with the measured widths to place the underline.
    val indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(
            Modifier
                .customTabIndicatorOffset(
                    tabPositions[selectedTabIndex],
                    tabWidths[selectedTabIndex].value.dp,
                    textWidths[selectedTabIndex].value.dp
                )
                .wrapContentWidth()
                .height(indicatorHeight)
                .background(indicatorColor, RoundedCornerShape(indicatorHeight))
        )
    }
    val tabsContent: @Composable () -> Unit = {
        tabs.forEachIndexed { index, text ->
            val isSelect = selectedTabIndex == index
            CustomTab(
                modifier = Modifier.onGloballyPositioned {
                    // The size here includes itemPadding on both sides, because this callback sits
                    // before padding in the modifier chain; subtracting 2 * itemPadding leaves the
                    // content width, e.g. a 100dp tab with 15dp padding stores 70dp.
                    tabWidths[index] = with(density) { it.size.width.toDp() - 2 * itemPadding }
                },
                onClick = {
                    if (!isSelect) {
                            onTabClick(index)
                    }
                },
                itemPadding = itemPadding,
                text = {
                    Text(
                        text = text,
                        color = if (isSelect) selectColor else unSelectColor,
                        fontSize = if (isSelect) selectTextSize else unSelectTextSize,
                        fontWeight = if (isSelectBold && isSelect) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        onTextLayout = { textLayoutResult: TextLayoutResult ->
                            textWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
                        },
                    )
                    extend?.invoke(this, index)
                }
            )
        }
    }

    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = indicatorColor,            //Indicator颜色
        edgePadding = 0.dp,
        indicator = indicator,
        divider = {
            // Do Nothing
        },
        tabs = tabsContent
    )
}

/**
 * Because clickable comes after padding, only the content area between the paddings reacts to
 * taps. Inside the horizontally scrolled row the width constraint is unbounded, so fillMaxWidth
 * has no effect and each tab is as wide as its content plus the padding.
 */
@Composable
private fun CustomTab(
    modifier: Modifier,
    onClick: () -> Unit,
    itemPadding: Dp = 0.dp,
    text: @Composable (RowScope.() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .padding(horizontal = itemPadding)
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        text?.invoke(this)
    }
}

/**
 * Measures every tab at its own width, lines them up from the start edge and stacks the divider
 * and indicator over the same bounds. The whole layout scrolls horizontally and is clipped to its
 * bounds.
 */
@Composable
@UiComposable
private fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    edgePadding: Dp = TabRowDefaults.ScrollableTabRowPadding,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    Surface(modifier = modifier, color = backgroundColor, contentColor = contentColor) {
            val scrollState = rememberScrollState()
            val coroutineScope = rememberCoroutineScope()
            // Keyed on the scroll state and coroutine scope, so the same ScrollableTabData
            // survives recompositions until either of them changes.
            val scrollableTabData = remember(scrollState, coroutineScope) {
                ScrollableTabData(scrollState, coroutineScope)
            }
            SubcomposeLayout(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentSize(Alignment.CenterStart)
                    .horizontalScroll(scrollState)
                    .selectableGroup()
                    .clipToBounds(),
            ) { constraints ->
                val edgePaddingPx = edgePadding.roundToPx()
                val tabRowHeight: Int
                // Dropping minWidth keeps a tab from being stretched to the row's minimum width;
                // only the maximums pass through.
                val childConstraints = constraints.copy(minWidth = 0)

                val tabPlaceables = subcompose(TabSlots.Tabs, tabs).map {
                    it.measure(childConstraints)
                }

                // Row width is the sum of the tab widths plus edge padding on both sides, e.g.
                // tabs of 80, 120 and 60px with 16px padding give 292px.
                val tabRowWidth = edgePaddingPx * 2 + tabPlaceables.fold(0) { sum, curr ->
                    sum + curr.width
                }

                // The tallest tab sets the row height; shorter tabs stay top-aligned, since every
                // tab is placed at y = 0.
                tabRowHeight = tabPlaceables.fold(0) { max, curr ->
                    maxOf(max, curr.height)
                }

                layout(tabRowWidth, tabRowHeight) {
                    // Apply additional padding to the start and end of the first and last tabs so
                    // that if they'd be aligned to the edge by being the first or last tab, they'd
                    // instead be offset by the specified padding.
                    var left = edgePaddingPx
                    // Filled in placement order, so index i matches tabs[i] and the
                    // selectedTabIndex used by the indicator.
                    val tabPositions = mutableListOf<TabPosition>()
                    tabPlaceables.forEach { tabPlaceable ->
                        // place the tab
                        tabPlaceable.placeRelative(x = left, y = 0)
                        tabPositions += TabPosition(
                            left.toDp(),
                            tabPlaceable.width.toDp(),
                        )
                        left += tabPlaceable.width
                    }

                    // Composed inside the placement block because it needs the final tabRowWidth
                    // and tabRowHeight; it is forced to the full row width and placed flush with
                    // the bottom edge.
                    subcompose(TabSlots.Divider, divider).forEach {
                        val placeable =
                            it.measure(
                                constraints.copy(
                                    minWidth = tabRowWidth,
                                    maxWidth = tabRowWidth,
                                    minHeight = 0,
                                ),
                            )
                        placeable.placeRelative(0, tabRowHeight - placeable.height)
                    }

                    subcompose(TabSlots.Indicator) {
                        indicator(tabPositions)
                    }.forEach {
                        // Fixed constraints give the indicator the whole row, so its fillMaxWidth
                        // and bottom alignment are relative to the row rather than to one tab.
                        it.measure(Constraints.fixed(tabRowWidth, tabRowHeight))
                            .placeRelative(0, 0)
                    }
                    // Runs after the indicator has been placed, handing the new positions and the
                    // selected index to the data object that holds this layout's scroll state and
                    // coroutine scope.
                    scrollableTabData.onLaidOut(
                        this@SubcomposeLayout,
                        edgePaddingPx,
                        tabPositions,
                        selectedTabIndex
                    )
                }
            }
    }
}

private val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Pins the indicator to the bottom-left of the row, then shifts and sizes it with two 250ms
 * animations. Each animation starts at its first target value and eases toward later targets, so
 * the underline glides between tabs and grows once the widths are measured.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp,
    textWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val width by animateDpAsState(
        targetValue = textWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = ""
    )
    // The x target is the tab's midpoint minus half the content width, which lands on the start of
    // the content area. For example, left 100 and right 200 with a content width of 70 give (300 −
    // 70) / 2 = 115.
    val offset by animateDpAsState(
        targetValue = (
                currentTabPosition.left + currentTabPosition.right - tabWidth
                ) / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = ""
    )
    // The offset moves the indicator horizontally only, so it stays on the bottom edge while the
    // width follows the text.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = offset)
        .width(width)
}
