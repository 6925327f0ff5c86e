/*
 * Helpers for DeviceDetailsActivity: one joins the serial numbers of pushed devices from
 * deviceBean, the other fetches the fixed-amount data for a QR code number on the lifecycle scope
 * and hands it to a callback.
 */
@file:JvmName("DeviceDetailsActivityExtKt")

package com.ixdevo.unionpayment.merchant.main.manage.dev.details

import androidx.lifecycle.lifecycleScope

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.dev.FixAmountResp
import com.ixdevo.unionpayment.merchant.service.api.tradeService

import kotlinx.coroutines.launch

fun DeviceDetailsActivity.getBindStr(): String? {
    AppMethodBeat.i(3666)
    // Null when deviceBean or its list is null or its type is 12; entries whose push is not true
    // or whose sn is null are skipped, e.g. pushed "A" and "B" give "A,B".
    val str = deviceBean?.takeIf {
        it.type != 12
    }?.list?.filter {
        it.push == true
    }?.mapNotNull {
        it.sn
    }?.joinToString(",")
    AppMethodBeat.o(3666)
    return str
}

fun DeviceDetailsActivity.loadFixAmount(
    qrcodeNum: String,
    action: (FixAmountResp?) -> Unit,
) {
    AppMethodBeat.i(3667)
    lifecycleScope.launch {
        AppMethodBeat.i(3658)
        val result = kotlin.runCatching {
            val hashMap = hashMapOf("qrcodeNum" to qrcodeNum)
            tradeService.getDeviceFixAmount(hashMap)
        }
        // Any failure, cancellation included, passes null to action.
        action(result.getOrNull()?.data as FixAmountResp?)
        AppMethodBeat.o(3658)
    }
    AppMethodBeat.o(3667)
}
