/*
 * Handles a picked picture URL for the hold-authorization slot. It first shows the image in the
 * ivHoldAuth view, then passes a HoldAuthInfoUpdate carrying the same URL to the view model.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.ext.loadImage

class HoldAuthPicCallback(private val activity: ModifySettleBankCardActivity) :
    (String) -> Unit {
    override fun invoke(url: String) {
        AppMethodBeat.i(4387)
        with(activity.dataBinding.ivHoldAuth) { loadImage(url) }
        activity.viewModel.updateSettleAccountInfo(HoldAuthInfoUpdate(url))
        AppMethodBeat.o(4387)
    }

}
