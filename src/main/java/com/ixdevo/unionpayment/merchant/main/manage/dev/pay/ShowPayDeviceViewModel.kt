/*
 * Fetches the status of the deposit order tied to a QR code through the merchant info service and
 * passes it, as an Int, to the caller's callback, with 0 standing for any failure.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.coroutine.utils.then

import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService

import kotlinx.coroutines.async

class ShowPayDeviceViewModel : ViewModel() {
    fun getDepositOrder(qrCode: String, action: (Int) -> Unit) {
        AppMethodBeat.i(3520)
        viewModelScope.async {
            runCatching {
                val params = hashMapOf("qrCode" to qrCode)
                // An exception, a null response, null data or a null status all end as 0, so
                // action still runs once with a value; for example, a network error reports 0.
                merchantInfoService.getDepositOrder(params)?.data?.status
            }.getOrNull() ?: 0
        }.then {
            action(it)
        }
        AppMethodBeat.o(3520)
    }
}
