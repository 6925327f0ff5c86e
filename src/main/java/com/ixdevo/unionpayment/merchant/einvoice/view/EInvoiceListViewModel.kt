/*
 * Feeds a tabbed, paged invoice list in which each tab maps to a status code. onSelectChange
 * writes the tab index into a state flow, and a collector started in init turns each index into a
 * fresh paging flow and posts it to LiveData for the UI to collect.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceListReq
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService
import com.ixdevo.unionpayment.merchant.einvoice.source.EInvoiceListDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val TAG = "EInvoiceListViewModel"

class EInvoiceListViewModel(private val service: EInvoiceService) : ViewModel() {
    val tabs = listOf("待开票", "开票中", "开票成功", "开票失败")

    // Invoice status code for each tab, in tab order
    private val status = listOf(-1, 0, 1, 2)

    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> = _selectedTabIndex

    /**
     * Built for the first tab before init runs, and the collector also receives index 0 on start,
     * so that first list is built twice.
     */
    private val _tradeList = MutableLiveData(getTradeList(status[0]))
    val tradeList: LiveData<Flow<PagingData<EInvoiceDetailResp>>> = _tradeList

    init {
        viewModelScope.launch { _selectedTabIndex.collect { index ->  _tradeList.value = getTradeList(status[index]) } }
    }

    fun onSelectChange(index: Int) {
        _selectedTabIndex.value = index
    }

    fun getTradeList(status: Int): Flow<PagingData<EInvoiceDetailResp>> {
        // cachedIn shares loaded pages among collectors until viewModelScope ends.
        return Pager(PagingConfig(pageSize = 20)) {
            EInvoiceListDataSource(EInvoiceListReq(status, 1, 20), service)
        }.flow.cachedIn(viewModelScope)
    }
}
