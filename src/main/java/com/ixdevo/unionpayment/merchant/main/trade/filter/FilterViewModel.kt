/*
 * Requests the settlement time range for a given start and end time and, when the response carries
 * both bounds, passes them to action; the ViewModel itself keeps no state.
 */
package com.ixdevo.unionpayment.merchant.main.trade.filter

import androidx.lifecycle.ViewModel

import com.ixdevo.unionpayment.merchant.model.SettlementTimeBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FilterViewModel : ViewModel() {
    fun getTimeRange(startTime: String, endTime: String, action: (String, String) -> Unit) {
        ApiHelper.getTradeTimeRange(startTime, endTime)
            .subscribe(object : Observer<LeposBaseRsp<SettlementTimeBean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(bean: LeposBaseRsp<SettlementTimeBean>) {
                    // If either bound is null or blank, action is not called; an error likewise
                    // produces no callback.
                    if (bean.data?.startTime.isNullOrBlank() || bean.data?.endTime.isNullOrBlank()) {
                        return
                    }

                    action(bean.data?.startTime!!, bean.data?.endTime!!)
                }

                override fun onError(e: Throwable) {
                }
            })
    }
}
