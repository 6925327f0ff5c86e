/*
 * Exposes transaction records as a paged Flow in pages of 20. The Pager calls the factory each
 * time it needs a new paging source, and each call creates a TransRecordDataSource from the same
 * fixed request and the injected TradeService. cachedIn keeps loaded pages in viewModelScope, so
 * new collectors reuse them instead of loading again.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordItemResp
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordReq
import com.ixdevo.unionpayment.merchant.service.TransRecordDataSource
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import kotlinx.coroutines.flow.Flow

class TransRecordsViewModel(tradeService: TradeService) : ViewModel() {

    val transList: Flow<PagingData<TransRecordItemResp>> =
        Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                TransRecordDataSource(
                    TransRecordReq(
                        1
                    ),
                    tradeService
                )
            }
        ).flow.cachedIn(viewModelScope)
}
