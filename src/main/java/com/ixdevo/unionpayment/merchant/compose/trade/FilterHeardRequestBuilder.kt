/*
 * Puts the request parameters for one settlement record into a map: a SettleUseReq under the key
 * "req", holding the record's start and end time and the view model's target merchant ids.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq

internal class FilterHeardRequestBuilder(private val item: SettleRecord, private val viewModel: SettleCenterViewModel) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        AppMethodBeat.i(1087)
        // Any earlier "req" entry is replaced; both times are null when itemSettleRecord is null.
        map["req"] =
            SettleUseReq(
                startTime = item.itemSettleRecord?.startTime,
                endTime = item.itemSettleRecord?.endTime,
                merchantIdList = viewModel.getTargetMerchantId()
            )
        AppMethodBeat.o(1087)
    }

}
