/*
 * Sends a device fixed-amount update in viewModelScope and passes the outcome to the caller's
 * callback as a Boolean.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.model.dev.UpdateFixAmountReq
import com.ixdevo.unionpayment.merchant.service.api.TradeService

import kotlinx.coroutines.launch

class CashQrCodeBindAmountViewModel(
    private val tradeService: TradeService,
) : ViewModel() {
    fun updateAmount(bean: UpdateFixAmountReq, action: (Boolean) -> Unit) {
        viewModelScope.launch {
            // runCatching turns any exception into null, so a failed call skips toastError and
            // reports false.
            runCatching {
                tradeService
                    .updateDeviceFixAmount(bean)
            }.getOrNull()?.also {
                it.toastError()
            }.also {
                // This runs whether or not a response arrived; it reports true only for a response
                // with code 0.
                action(it != null && it.code == 0)
            }
        }
    }
}
