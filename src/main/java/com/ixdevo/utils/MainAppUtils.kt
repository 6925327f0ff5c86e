/*
 * Provides two entry points: opening the ID-card update page through Chrome.openWeb, and querying
 * scan status through ApiHelper.checkStatus while a progress dialog is shown.
 */
package com.ixdevo.utils

import android.app.Activity
import android.content.Context

import com.ixdevo.base.loading.CustomProgressBarDialog
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.model.merchant.CheckScanStatusBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.utils.Chrome

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object MainAppUtils {

    @JvmStatic
    fun startIdCardUpdate(context: Context) {
        Chrome.openWeb(context, H5Const.H5_UPDATE_ID_CARD)
    }

    fun refreshScanStatus(context: Context, action: (CheckScanStatusBean?) -> Unit) {
        // Only an Activity context gets a progress dialog; other contexts run the request with
        // nothing shown.
        val dialog = if (context is Activity) {
            CustomProgressBarDialog(context);
        } else {
            null
        }
        dialog?.show()

        ApiHelper.checkStatus().subscribe(object : Observer<LeposBaseRsp<CheckScanStatusBean>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: LeposBaseRsp<CheckScanStatusBean>) {
                // action receives the response data, which may be null, and onError also passes
                // null, so callers cannot tell a failure from empty data. In both paths action
                // runs before the dialog is dismissed.
                action(t.data)
                dialog?.dismiss()
            }

            override fun onError(e: Throwable) {
                action(null)
                dialog?.dismiss()
            }

            override fun onComplete() {

            }
        })
    }
}
