/*
 * Sets the cashier label on the push settings screen from a cashier-area query. initCashier
 * subscribes to the query and hands the response, or null on error, to initCashierOnResult, which
 * picks one of two label texts.
 */
package com.ixdevo.unionpayment.merchant.push.diagnose

import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.store.CashSiteResponse
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

private fun PushSettingActivity.initCashierOnResult(queryCashierBean: CashSiteResponse?) {
    // The result arrives asynchronously, so the screen may already be closing and its binding
    // should not be touched.
    if (isFinishing || isDestroyed) {
        return
    }
    val isCashier = Repository.getInstance().merchantUserInfo.isCashier
    // The second label is used only for a cashier whose response says it is bound with an area and
    // lists at least one cash area.
    val data = if (isCashier && queryCashierBean != null && queryCashierBean.data?.isCashierBindWithArea == true)
        queryCashierBean.data?.cashAreas?.firstOrNull() else null
    binding.cashier.text = if (data == null) "所属门店" else "指定收银点"
}

fun PushSettingActivity.initCashier() {
    ApiHelper.queryCashierAreaV2(Repository.getInstance().merchantId).subscribe(object: Observer<CashSiteResponse> {
        override fun onSubscribe(d: Disposable) {}

        // A failed query counts as no data, so the first label is shown.
        override fun onError(t: Throwable) {
            initCashierOnResult(null)
        }

        override fun onComplete() {}

        override fun onNext(t: CashSiteResponse) {
            initCashierOnResult(t)
        }
    })
}
