/*
 * Writes a SettleUseReq under key "req" in the given map, passing the stored code twice and the
 * view model's target merchant id; an existing "req" entry is replaced.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq

internal class SettleItemsRequest(private val code: String,private val viewModel: SettleCenterViewModel):Function1<HashMap<String,Any>,Unit> {
    override fun invoke(it: HashMap<String,Any>) {
        AppMethodBeat.i(1193)
        it["req"] = SettleUseReq(
            code, code,
            viewModel.getTargetMerchantId()
        )
        AppMethodBeat.o(1193)
    }
}
