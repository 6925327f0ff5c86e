/*
 * Holds editable e-invoice form fields for a Compose screen, seeded from a detail response, and
 * submits them. Each field is a mutableStateOf that the UI reads and writes. submit builds an
 * EInvoiceSubmitReq from the current values, calls the service in viewModelScope, and passes the
 * response code to the caller's callback.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.DebouncingUtils
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceSubmitReq
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService

import kotlinx.coroutines.launch

class EInvoiceTakeViewModel(
    private val data: EInvoiceDetailResp,
    private val service: EInvoiceService
) : ViewModel() {

    var account = mutableStateOf(data.invoiceHeader ?: "")

    var taxId = mutableStateOf(data.taxpayerId ?: "")

    var eMail = mutableStateOf(data.email ?: "")

    var productName = mutableStateOf(data.goodsName ?: "")

    // The tax rate is only taken over when it is a valid percentage
    var productTaxText = mutableStateOf(if (data.taxRate in 0..100) data.taxRate.toString() else "")

    /**
     * Numeric twin of productTaxText; both use the same 0..100 check, so a rate of 150 gives 0
     * here and empty text there.
     */
    var productTax = mutableStateOf(if (data.taxRate in 0..100) data.taxRate else 0)

    /**
     * A null type in the response falls back to the fixed code "82".
     */
    var invoiceType = mutableStateOf(data.invoiceType ?: "82")

    fun submit(result: (Int) -> Boolean) {
        // A call within 500 ms of an earlier accepted call with the same key (this instance's hash
        // code) is dropped, so rapid repeat taps send one request.
        if (!DebouncingUtils.isValid(hashCode().toString(), 500)) return
        viewModelScope.launch {
            // Any exception thrown while building or sending the request turns into a null
            // response.
            val resp = runCatching {
                val params = EInvoiceSubmitReq(
                    data.id,
                    productTax.value.toString(),
                    productName.value,
                    eMail.value,
                    account.value,
                    taxId.value,
                    invoiceType.value
                )
                service.submitInvoice(params)
            }.getOrNull()
            // A failed request is reported as code -1; errors are only shown when the caller did not handle the code
            if (!result(resp?.code ?: -1) && resp != null) resp.toastError()
        }
    }
}
