/*
 * Fills the XiangLong auth dialog. The ok button opens the auth H5 page through Chrome.openWeb,
 * and the cancel button uses CheckXiangLongAuthCancel; both handlers return false.
 */
package com.ixdevo.unionpayment.merchant.main

import com.ixdevo.ext.IDialogAction
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.utils.Chrome

/**
 * 享龙认证弹窗内容：去激活认证 / 知道了
 */
internal class CheckXiangLongAuthDialog(private val activity: MainActivity) : (IDialogAction) -> Unit {
    override fun invoke(action: IDialogAction) {
        action.ok("去激活认证") { _ ->
            Chrome.openWeb(activity, H5Const.H5_XIANGLONG_AUTH)
            false
        }
        action.cancel("知道了", CheckXiangLongAuthCancel)
    }
}
