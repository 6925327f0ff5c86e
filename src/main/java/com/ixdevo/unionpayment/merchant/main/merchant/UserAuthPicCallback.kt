/*
 * Handles a picked picture URL for the user-authorization slot. It first shows the image in the
 * ivUserAuth view, then passes a UserAuthInfoUpdate carrying the same URL to the view model.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.ext.loadImage

class UserAuthPicCallback(private val activity: ModifySettleBankCardActivity) :
    (String) -> Unit {
    override fun invoke(url: String) {
        AppMethodBeat.i(4230)
        with(activity.dataBinding.ivUserAuth) { loadImage(url) }
        activity.viewModel.updateSettleAccountInfo(UserAuthInfoUpdate(url))
        AppMethodBeat.o(4230)
    }

}
