/*
 * Reacts to changes of the account info by asking the button helper to recheck whether its button
 * is enabled.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo
import com.ixdevo.util.ButtonEnableUtils

internal class EnableButtonUpdate internal constructor(private val enableUtils: ButtonEnableUtils) : (SettleAccountInfo?) -> Unit {
    override fun invoke(info: SettleAccountInfo?) {
        // The received info, which may be null, is not read here.
        enableUtils.checkButtonEnable()
    }
}
