/*
 * Shows a read-only screen of cost rates, with one page per CostTab value under a row of tabs. The
 * activity builds an app bar and passes the view model's collected state to
 * UpdatePolicyCostTemplateScreen. Tapping a tab only scrolls the pager. The visible page then
 * drives viewModel.switchTab, so the view model's currentTab follows the shown page, and the tab
 * row highlights currentTab.ordinal.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.ykedge.YkEdge
import com.ixdevo.unionpayment.merchant.compose.AppBar
import com.ixdevo.unionpayment.merchant.model.CostTab
import com.ixdevo.unionpayment.merchant.model.TransAgentCostDetail
import com.ixdevo.unionpayment.merchant.model.UpdatePolicyCostTemplateState
import kotlinx.coroutines.launch

class MyNewCostInfoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a trace bracket that the matching o call, with the same id, closes at the end of
        // onCreate.
        AppMethodBeat.i(2980)

        super.onCreate(savedInstanceState)
        with(YkEdge) { edgeToEdge() }
        setContent {
            val viewModel = viewModel<MyNewCostInfoViewModel>()
            // Collecting uiState as Compose state makes the content recompose on every new value.
            val uiState = viewModel.uiState.collectAsState()
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                AppBar( title = "我的费率",
                    onNavigateUp = {
                        finish()
                    })
                Spacer(modifier = Modifier.height(15.dp))
                // weight(1f) gives the screen all the height left below the app bar and spacer,
                // which the pager below fills.
                UpdatePolicyCostTemplateScreen(viewModel, uiState.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f))
            }
        }
        AppMethodBeat.o(2980)
    }

    @Composable
    fun UpdatePolicyCostTemplateScreen(
        viewModel: MyNewCostInfoViewModel,
        uiState: UpdatePolicyCostTemplateState,
        modifier: Modifier,
    ) {
        AppMethodBeat.i(2981)
        // The page count comes from the enum, so page index i maps to CostTab.values()[i].
        val pager = rememberPagerState(pageCount = { CostTab.values().size })
        val scope = rememberCoroutineScope()
        // Titles are matched to tabs by position, so their order must follow the CostTab
        // declaration order.
        val tabsName = listOf("D+1", "D+0", "外卡")
        val tabs = CostTab.values()
        // This restarts whenever the visible page changes, whether by swipe or by a tab tap. The
        // identity check means switchTab runs only when the view model holds a different tab.
        LaunchedEffect(pager.currentPage) {
            val selectedTab = tabs[pager.currentPage]
            if (selectedTab !== uiState.currentTab) {
                viewModel.switchTab(selectedTab)
            }
        }
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CenterIndicatorTabs(
                titles = tabsName,
                selectedIndex = uiState.currentTab.ordinal,
            ) { index ->
                scope.launch {
                    pager.animateScrollToPage(index)
                }
            }
            HorizontalPager(state = pager, modifier = Modifier.weight(1f)) { page ->
                val tab = CostTab.values()[page]
                // A tab with no entry in tabsData is treated as an empty list.
                val dataList: List<TransAgentCostDetail> = uiState.tabsData[tab] ?: emptyList()
                // Only the third page shows the placeholder when empty; other empty pages still
                // render CostList with an empty list.
                if (page == 2 && dataList.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = "暂未开通外卡交易权限", color = Color.Gray, fontSize = 14.sp)
                    }
                } else {
                    CostList(
                        tab = CostTab.values()[page],
                        costDetail = uiState.data,
                        data = uiState.tabsData[CostTab.values()[page]] ?: emptyList(),
                        isEdit = false,
                        onClick = { _, _ -> },
                    )
                }
            }
        }

        AppMethodBeat.o(2981)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports focus changes to the same tracing library that the i/o brackets use.
        AppMethodBeat.at(this, hasFocus)
    }
}
