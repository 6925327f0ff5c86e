/*
 * Action that asks the activity to pick a picture, passing a HoldAuthPicCallback bound to the same
 * activity to handle the result.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat

class HoldAuthPicAction(private val activity: ModifySettleBankCardActivity) :
    () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(4167)
        activity.selectPic(HoldAuthPicCallback(activity))
        AppMethodBeat.o(4167)
    }
}
