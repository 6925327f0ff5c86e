package com.ixdevo.base_compase.widgets

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Where one tab sits in the row: its left edge and width.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

/**
 * The three slots the scrollable tab row subcomposes.
 */
internal enum class TabSlots {
    Tabs,
    Divider,
    Indicator
}

/**
 * Scrolls the row so a newly selected tab starts at the row's edge padding.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        if (this.selectedTab == selectedTab) return
        this.selectedTab = selectedTab
        val position = tabPositions.getOrNull(selectedTab) ?: return
        val target = with(density) { position.left.roundToPx() } - edgeOffset
        coroutineScope.launch {
            scrollState.animateScrollTo(
                target.coerceIn(0, scrollState.maxValue),
                tween(durationMillis = 250, easing = FastOutSlowInEasing)
            )
        }
    }
}
