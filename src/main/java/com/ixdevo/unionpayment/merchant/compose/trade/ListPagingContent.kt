/*
 * Fills a LazyListScope with the settlement screen's rows: an optional filter header with tabs and
 * a head detail list, then the paged records, with one record shown expanded in place. The class
 * is passed as a function that takes the scope. Each time it runs, it reads the view model's open
 * flag and expanded index. On the first pass that sees a loaded record, it marks the first load
 * done and asks the view model to expand record 0.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListResp

internal class ListPagingContent(private val viewModel: SettleCenterViewModel, val lazyPagingItems: LazyPagingItems<SettleRecord>,
                        val headList: State<List<SettleDetailListResp>?>,
                        val itemList: State<List<SettleDetailListResp>?>):Function1<LazyListScope, Unit>{
    /**
     * Read from the view model on each access rather than cached, so each invoke sees the current
     * state.
     */
    private val isOpen: Boolean
        get() {
            AppMethodBeat.i(663)
            val value = viewModel.hasOpenHeadList.value
            AppMethodBeat.o(663)
            return value
        }

    private val expandedIndex: Int
        get() {
            AppMethodBeat.i(665)
            val value = viewModel.expandedListIndex.value
            AppMethodBeat.o(665)
            return value
        }


    override fun invoke(scope: LazyListScope) {
        AppMethodBeat.i(662)
        with(scope) {
            //需要显示选项则显示选项相关
            if (viewModel.isShowFilter) {
                item { with(ListPagingHeader(viewModel)) { invoke() } }
                if (isOpen) {
                    item { with(ListPagingHeadTabs(viewModel)) { invoke() } }
                    showDetailList(headList.value)
                }
            }


            //首次加载后展开第一项
            if (lazyPagingItems.itemCount>0) {
                // The hasLoadFirst flag limits this to one expansion; it is set only when record 0
                // is non-null, so a record that has not loaded yet leaves it for a later pass.
                if (viewModel.hasLoadFirst == false) {
                    val item = lazyPagingItems[0]
                    if (item != null) {
                        viewModel.hasLoadFirst = true
                        viewModel.expandContent(item, 0)
                    }
                }
            }
            // With 5 records and expandedIndex 2, rows 0 to 2 come first, then the selector and
            // detail list, then items(5-2-1=2) maps it 0 and 1 to records 3 and 4; a negative or
            // out-of-range index falls through to the flat list.
            if (expandedIndex >= 0 && expandedIndex < lazyPagingItems.itemCount) {
                items(expandedIndex + 1) { with(ListPagingItemContent(lazyPagingItems, viewModel)) { invoke(it) } }
                item {
                    ItemSelectView(viewModel.tabs.value.map { it.first }, viewModel.itemSelectIndex.value , ListPagingSelect(viewModel, lazyPagingItems, expandedListIndex = viewModel.expandedListIndex))
                }
                showDetailList(itemList.value)
                /*尾部父列表*/
                items(lazyPagingItems.itemCount - expandedIndex - 1) {
                    val index = it + expandedIndex + 1
                    SettleItems(index, lazyPagingItems[index]!!, viewModel)
                }
            }else{
                items(lazyPagingItems.itemCount) { index ->
                    val item = lazyPagingItems[index]!!
                    SettleItems(index,item,viewModel)
                }
            }
        }
        AppMethodBeat.o(662)
    }
}
