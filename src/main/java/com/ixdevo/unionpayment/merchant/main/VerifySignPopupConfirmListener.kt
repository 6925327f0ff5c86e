/*
 * Sign popup confirm: opens the popup data's linkH5Url through Chrome.openWeb, passing null when
 * the data is null.
 */
package com.ixdevo.unionpayment.merchant.main

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.ixdevo.unionpayment.merchant.model.SignPopupResp
import com.ixdevo.unionpayment.merchant.utils.Chrome

/**
 * 签约弹窗确定：打开弹窗数据中的 H5 链接.
 */
class VerifySignPopupConfirmListener(
    private val activity: MainActivity,
    private val data: SignPopupResp?,
) : OnConfirmListener {
    override fun onConfirm() {
        Chrome.openWeb(activity, data?.linkH5Url)
    }
}
