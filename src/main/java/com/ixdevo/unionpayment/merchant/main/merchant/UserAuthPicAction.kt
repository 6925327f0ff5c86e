/*
 * Action that asks the activity to pick a picture, passing a UserAuthPicCallback bound to the same
 * activity to handle the result.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat

class UserAuthPicAction(private val activity: ModifySettleBankCardActivity) :
    () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(4103)
        activity.selectPic(UserAuthPicCallback(activity))
        AppMethodBeat.o(4103)
    }
}
