/*
 * Fills the WeChat complaints dialog. The ok button opens the complaints H5 page in
 * BaseWebActivity, and the cancel button uses CheckWxComplaintsCancel; both handlers return false.
 */
package com.ixdevo.unionpayment.merchant.main

import com.ixdevo.ext.IDialogAction
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.web.BaseWebActivity

/**
 * "微信投诉" 弹窗内容：马上处理 / 知道了
 */
internal class CheckWxComplaintsDialog(private val activity: MainActivity) : (IDialogAction) -> Unit {
    override fun invoke(action: IDialogAction) {
        action.ok("马上处理") { _ ->
            BaseWebActivity.openWebByUrl(activity, H5Const.H5_WX_COMPLAINTS)
            false
        }
        action.cancel("知道了", CheckWxComplaintsCancel)
    }
}
