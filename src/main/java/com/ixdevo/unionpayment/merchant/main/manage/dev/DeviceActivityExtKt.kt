/*
 * Fetches the device numbers for a sub-merchant on the activity's lifecycle scope and passes them
 * to a callback, which gets null on any failure except cancellation.
 */
@file:JvmName("DeviceActivityExtKt")

package com.ixdevo.unionpayment.merchant.main.manage.dev

import androidx.lifecycle.lifecycleScope

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.service.api.tradeService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun DeviceManagerCenterActivity.loadDeviceNumber(
    merchantId: String,
    action: (List<String>?) -> Unit,
) {
    AppMethodBeat.i(3336)
    lifecycleScope.launch {
        AppMethodBeat.i(3773)
        val result = kotlin.runCatching {
            val hashMap = hashMapOf("subMerchantId" to merchantId)
            val resp: BaseResp<*> = tradeService.loadDeviceNumber(hashMap)
            // If data is not a List the cast throws inside runCatching, so action receives null.
            resp.data as List<String>?
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        action(result.getOrNull())
        AppMethodBeat.o(3773)
    }
    AppMethodBeat.o(3336)
}
