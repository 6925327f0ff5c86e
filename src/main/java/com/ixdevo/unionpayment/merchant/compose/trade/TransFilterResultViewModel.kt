/*
 * Drives a two-tab filter result screen for a fixed time range. The selected tab, that tab's sort
 * order and the target merchants together build a paged query, and a header summary is fetched
 * separately. Each change of merchant, tab or sort order calls refresh, which replaces the Flow in
 * transList with a new Pager, so collectors must switch to the latest flow. Only onMerchantSelect
 * also loads the summary into headData.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRsp
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TransFilterInfoReq
import com.ixdevo.unionpayment.merchant.model.trade.TransFilterInfoResp
import com.ixdevo.unionpayment.merchant.model.trade.TransFilterResultReq
import com.ixdevo.unionpayment.merchant.service.TransFilterResultDataSource
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransFilterResultViewModel(
    val timePair: Pair<String, String>,
    private val tradeService: TradeService
) :
    BaseShopViewModel() {

    val currentIndex = MutableStateFlow(0)

    val headData = MutableStateFlow<TransFilterInfoResp?>(null)

    val tabList = listOf("交易打款", "活动打款")

    /**
     * One sort flag per tab, indexed by currentIndex: true sends sortType 1 and false sends 0.
     */
    val orderList = mutableStateListOf(false, false)

    val transList =
        MutableStateFlow<Flow<PagingData<SettleRecordInfoRsp.SettleRecordItem>>?>(null)


    override fun onMerchantSelect(merchant: ShopDataBean) {
        AppMethodBeat.i(1150)
        refresh()
        viewModelScope.launch {
            getFilterResult()
        }
        AppMethodBeat.o(1150)
    }

    fun onPagerChange(index: Int) {
        AppMethodBeat.i(1151)
        currentIndex.value = index
        refresh()
        AppMethodBeat.o(1151)
    }

    fun onOrderChange(index: Int) {
        AppMethodBeat.i(1158)
        // Only the active tab toggles its sort, so index 1 while tab 0 is shown changes nothing.
        if (index == currentIndex.value) {
            orderList[index] = !orderList[index]
            refresh()

        }
        AppMethodBeat.o(1158)
    }

    private fun refresh() {
        AppMethodBeat.i(1162)
        // The factory reads currentIndex, orderList and the merchant list each time it builds a
        // PagingSource, not when refresh runs, and it always starts at page 1. cachedIn keeps
        // loaded pages for the life of viewModelScope.
        transList.value = Pager(
            config = PagingConfig(
                pageSize = 20
            ), pagingSourceFactory = {
                TransFilterResultDataSource(
                    TransFilterResultReq(
                        reqType = currentIndex.value,
                        pageNum = 1,
                        startTime = timePair.first,
                        endTime = timePair.second,
                        targetMerchantIdList = getTargetMerchantId(),
                        sortType = if (orderList[currentIndex.value]) 1 else 0
                    )

                )
            }
        ).flow.cachedIn(viewModelScope)
        AppMethodBeat.o(1162)
    }

    private suspend fun getFilterResult() {
        AppMethodBeat.i(1164)
        val result = kotlin.runCatching {
            tradeService.getTransFilterInfo(
                TransFilterInfoReq(
                    timePair.first,
                    timePair.second,
                    getTargetMerchantId()?.toMutableList()
                )
            )
        }
        // A failed request or an empty body sets headData to null instead of throwing.
        headData.value = result.getOrNull()?.data
        AppMethodBeat.o(1164)
    }
}
