/*
 * Asks the trade service whether a settlement failure notice should be shown and calls back only
 * when it should. The request runs in the caller's lifecycleScope, so it is cancelled with that
 * owner rather than with this ViewModel.
 */
package com.ixdevo.unionpayment.merchant.main.trade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ixdevo.base.http.toRequestBody
import com.ixdevo.unionpayment.merchant.model.trade.SettlementFailureResp
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class TradeViewModel : ViewModel() {

    /**
     * Resolved from Koin on first access.
     */
    private val tradeService: TradeService by KoinJavaComponent.inject<TradeService>(TradeService::class.java)

    fun getSettlementFailureTip(owner: LifecycleOwner, next: (SettlementFailureResp) -> Unit) {
        owner.lifecycleScope.launch {
            val resp = kotlin.runCatching {
                tradeService.getSettlementFailureTip(JSONObject().toRequestBody())
            }.getOrNull()
            // Only code 0 counts; because shouldTip is a nullable Boolean, both null and false
            // suppress the callback.
            val data = resp?.takeIf { it.code == 0 }?.data
            if (data != null && data.shouldTip == true) {
                next(data)
            }
        }
    }
}
