package com.ixdevo.unionpayment.merchant.main.merchant

import android.text.Editable
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the trimmed text as the third field of the account info.
 */
internal class SmsCodeUpdate internal constructor(
    private val text: Editable?) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * The argument's position picks the field, so reordering SettleAccountInfo's constructor would
     * silently retarget this update.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), text?.toString()?.trim())
}
