/*
 * Runs the trade summary and detail requests in viewModelScope and reports each result through a
 * callback. Both methods follow one pattern: call tradeService inside runCatching, turn any thrown
 * exception into null, and pass the response's data list, or null, to the callback.
 */
package com.ixdevo.unionpayment.merchant.main.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.model.trade.TradeListBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeOrderListBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.model.trade.TradeSumListResp
import com.ixdevo.unionpayment.merchant.model.trade.TransDetailListReq
import com.ixdevo.unionpayment.merchant.model.trade.TransSumListReq
import com.ixdevo.unionpayment.merchant.service.api.tradeService
import kotlinx.coroutines.launch

class TradeListViewModel : ViewModel() {

    fun getSumList(req: TransSumListReq, result: (List<TradeListBean>?) -> Unit) {
        viewModelScope.launch {
            // A thrown error and a response without data both reach the callback as null, so
            // callers cannot tell them apart.
            val resp: BaseResp<TradeSumListResp>? = kotlin.runCatching {
                tradeService.getTransSumList(req)
            }.getOrNull()
            // No response code is checked here, only whether data and its list are present.
            result(resp?.data?.list)
        }
    }

    fun getDetailList(req: TransDetailListReq, result: (List<TradeRecordRsp.TradeRecordItem>?) -> Unit) {
        viewModelScope.launch {
            val resp: BaseResp<TradeOrderListBean>? = kotlin.runCatching {
                tradeService.getTransDetailList(req)
            }.getOrNull()
            result(resp?.data?.list)
        }
    }

}
