/*
 * Loads a short preview of e-invoices: refresh launches a request in the view model's scope for
 * page 1 with three entries and status -1. It then publishes the list and the total into two state
 * flows that observers collect. transList stays null until a successful response arrives.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceListReq
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class EInvoiceMainViewModel(private val service: EInvoiceService) : ViewModel() {
    val transList = MutableStateFlow<List<EInvoiceDetailResp>?>(null)
    val size = MutableStateFlow(0)

    fun refresh() {
        viewModelScope.launch {
            runCatching {
                // A thrown call becomes null and leaves both flows unchanged. toastError runs on
                // any response that arrives, but only a response with code 0 updates them.
                service.getEInvoiceList(
                    EInvoiceListReq(
                        status = -1,
                        pageNo = 1,
                        pageSize = 3,
                    )
                )
            }.getOrNull()?.also { it.toastError() }?.takeIf { it.code == 0 }?.let { resp ->
                // Only the first three invoices are shown; the total comes from the response
                transList.value = resp.data?.list?.take(3)
                size.value = resp.data?.total ?: 0
            }
        }
    }
}
