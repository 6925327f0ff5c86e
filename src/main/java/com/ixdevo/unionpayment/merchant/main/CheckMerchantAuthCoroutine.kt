/*
 * Queries the merchant auth status. When the response asks for a popup, it shows the signing
 * dialog and records on the activity whether the dialog is showing. Otherwise, unless rechecking,
 * it goes on to the XiangLong check.
 */
package com.ixdevo.unionpayment.merchant.main

import com.blankj.utilcode.util.LogUtils
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.utils.AppUtilsV1.dispatchMerchantSignClick
import java.util.concurrent.CancellationException

/**
 * 查询商户认证状态：需要弹窗时展示签约弹窗，否则（非重查时）继续检查享龙认证
 */
internal class CheckMerchantAuthCoroutine(
    private val recheck: Boolean,
    private val activity: MainActivity,
) {
    suspend fun execute() {
        val resp = runCatching {
            merchantInfoService.getMerchantAuthStatus()
        }
            .onFailure { e ->
                if (e is CancellationException) throw e
                LogUtils.e("getMerchantAuthStatus error", e)
            }
            .getOrNull()

        val data = resp?.data
        LogUtils.dTag(
            "MerchantSign",
            "checkMerchantAuth recheck=$recheck, needPopUp=${data?.needPopUp}, dialogShowing=${activity.isSignDialogShowing}"
        )

        if (data?.needPopUp == 1) {
            // The showing flag stops a recheck from stacking a second dialog; onClose clears it.
            if (activity.isSignDialogShowing) return
            activity.isSignDialogShowing = activity.dispatchMerchantSignClick(
                resp = data,
                popUp = { activity.popUp() },
                onClose = { activity.isSignDialogShowing = false },
            )
        } else if (!recheck) {
            // A failed request also reaches this branch, since null data never equals 1.
            activity.checkXiangLongAuth()
        }
    }
}
