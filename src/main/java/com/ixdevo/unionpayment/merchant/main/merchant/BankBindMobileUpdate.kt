package com.ixdevo.unionpayment.merchant.main.merchant

import android.text.Editable
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the trimmed text as the second field of the account info.
 */
internal class BankBindMobileUpdate internal constructor(
    private val text: Editable?) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * A null text gives null, and blank text trims to an empty string.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), text?.toString()?.trim())
}
