/*
 * Holds one invoice detail as Compose state, seeded with the detail passed in and refreshed once
 * by a request launched when the view model is created. The UI can show the seed at once and
 * recomposes when the fetched detail replaces it.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EInvoiceDetailViewModel(
    initialDetail: EInvoiceDetailResp,
    private val service: EInvoiceService
) : ViewModel() {
    val isShowProgress = MutableStateFlow(false)
    val detail = mutableStateOf(initialDetail)

    init {
        viewModelScope.launch {
            // A failed request leaves the initial detail in place
            val resp = runCatching {
                service.getEInvoiceDetail(mapOf("id" to initialDetail.id))
            }.getOrNull()
            resp?.toastError()
            isShowProgress.value = false
            // A response whose data is null also keeps the current detail.
            resp?.data?.let {
                detail.value = it
            }
        }
    }
}
