/*
 * Loads and saves the report ranges of one cashier. The username comes from the optional bean and
 * becomes empty when the bean is null. The list flow fetches once per collection, and saving runs
 * in the view model scope and reports the outcome through a callback.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.model.cashier.CashierReportRangeItemBean
import com.ixdevo.unionpayment.merchant.model.cashier.ChangeCashierReportBean
import com.ixdevo.unionpayment.merchant.model.cashier.UpdateCashierReportReq
import com.ixdevo.unionpayment.merchant.service.api.TradeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CashierReportViewModel(
	private val bean: ChangeCashierReportBean?,
	private val tradeService: TradeService,
) : ViewModel() {


	/**
	 * This is a cold flow, so each collector starts a fresh request and gets exactly one emission.
	 */
	val cashierList: Flow<List<CashierReportRangeItemBean>> = flow {
		emit(getCashierList())
	}

	/**
	 * Any thrown failure, or a missing data body or list, yields an empty list rather than an
	 * error.
	 */
	private suspend fun getCashierList(): List<CashierReportRangeItemBean> = runCatching {
		val map = mapOf("cashierUsername" to (bean?.cashierUsername.orEmpty()))
		val resp = tradeService.getCashierReportRange(map)
		resp.toastError()
		resp.data?.cashierAreaNoList
	}.getOrNull().orEmpty()

	fun saveCashierReport(cashierAreaNoList: String, action: (Boolean) -> Unit) {
		viewModelScope.launch {
			val data = runCatching {
				val req = UpdateCashierReportReq(
					cashierUsername = bean?.cashierUsername.orEmpty(),
					cashierAreaNoList
				)
				tradeService.updateCashierReportRange(req)
			}.getOrNull()
			data?.toastError()
			// The callback gets true only when a response arrived with code 0; an exception or any
			// other code gives false.
			action(data?.code == 0)
		}
	}
}
