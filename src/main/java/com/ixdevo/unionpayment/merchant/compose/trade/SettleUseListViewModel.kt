/*
 * Gives the settle-use list screen a paged stream of items for one fixed request, which the Paging
 * library loads 20 at a time from the trade service.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ixdevo.unionpayment.merchant.model.trade.SettleUseItemResp
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq
import com.ixdevo.unionpayment.merchant.repository.SettleUseListDataSource
import com.ixdevo.unionpayment.merchant.service.api.TradeService

import kotlinx.coroutines.flow.Flow

class SettleUseListViewModel(
    req: SettleUseReq,
    private val service: TradeService
) : ViewModel() {

    /**
     * The factory makes a new data source on each invalidation, because a PagingSource cannot be
     * reused. cachedIn keeps the loaded pages for new collectors until the ViewModel is cleared.
     */
    val tradeList: Flow<PagingData<SettleUseItemResp>> = Pager(
        PagingConfig(pageSize = 20),
        initialKey = null
    ) {
        SettleUseListDataSource(req, service)
    }.flow.cachedIn(viewModelScope)
}
