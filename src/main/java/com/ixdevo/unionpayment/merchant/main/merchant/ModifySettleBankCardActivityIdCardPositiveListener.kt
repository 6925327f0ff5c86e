/*
 * Turns a Boolean callback into a call to the activity's selectIdCardPicPositive.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

internal class ModifySettleBankCardActivityIdCardPositiveListener(
    private val activity: ModifySettleBankCardActivity
) : (Boolean) -> Unit {

    override fun invoke(isClick: Boolean) {
        // A false argument does nothing.
        if (isClick) activity.selectIdCardPicPositive()
    }
}
