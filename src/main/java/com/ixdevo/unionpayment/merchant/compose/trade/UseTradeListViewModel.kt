/*
 * Pages one user's trade records in pages of 20 and exposes header content beside them. Each new
 * UserTradeListDataSource gets a request with the bean's customId, which is null when the bean is
 * null. It also gets a callback that writes headData. headData stays null until a data source
 * calls that callback, and cachedIn keeps loaded pages for the ViewModel's lifetime.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.model.trade.UserTradeListReq
import com.ixdevo.unionpayment.merchant.service.UserTradeListDataSource
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UseTradeListViewModel(
    bean: UseTradeListBean?,
    private val tradeService: TradeService
): ViewModel() {

    val headData = MutableStateFlow<TradeRecordRsp.ContentData?>(null)

    val list: Flow<PagingData<TradeRecordRsp.TradeRecordItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                UserTradeListDataSource(
                    UserTradeListReq(1, 20, bean?.customId),
                    {
                        // Every data source the factory creates writes to this same StateFlow, so
                        // the value from the most recent call replaces any earlier header.
                        headData.value = it
                    }
                )
            }
        ).flow.cachedIn(viewModelScope)
}
