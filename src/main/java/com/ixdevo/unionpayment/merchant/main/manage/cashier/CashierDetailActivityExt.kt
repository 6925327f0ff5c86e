/*
 * Fetches a cashier's report range in the activity's lifecycle coroutine scope; initCashier feeds
 * the result through getBindCashier's callback into setReportText, which labels the report area.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier

import androidx.lifecycle.lifecycleScope
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.service.api.tradeService
import kotlinx.coroutines.launch

fun CashierDetailActivity.getBindCashier(name:String, action:(Int)->Unit){
    lifecycleScope.launch {
        runCatching {
            val resp = tradeService.getCashierReportRange(hashMapOf("cashierUsername" to name))
            resp.toastError()
            // A failure or a null rangeType becomes 3 via getOrNull and the fallback, which shows
            // as 无.
            resp.data?.rangeType
        }.getOrNull().also {
            //1：所属门店 2：指定收银点
            action.invoke(it ?: 3)
        }
    }
}

fun CashierDetailActivity.initCashier(){
    // The callback runs after the request, possibly once the screen is already closing.
    getBindCashier(mCashier.userName) { type ->
        if(!isFinishing && !isDestroyed){
            setReportText(type)
        }
    }
}

fun CashierDetailActivity.setReportText(type: Int){
    binding.cunReportArea.setRightBtnText(
        when (type) {
            1 -> "所属门店"
            2 -> "指定收银点"
            else -> "无"
        }
    )

}
