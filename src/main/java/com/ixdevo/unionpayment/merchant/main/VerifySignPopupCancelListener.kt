/*
 * Sign popup cancel: sends the activity to the pay-fail result with code 1.
 */
package com.ixdevo.unionpayment.merchant.main

import com.lxj.xpopup.interfaces.OnCancelListener

/**
 * 签约弹窗取消：进入支付失败结果(1).
 */
class VerifySignPopupCancelListener(
    private val activity: MainActivity,
) : OnCancelListener {
    override fun onCancel() {
        activity.toPayFailResult(1)
    }
}
