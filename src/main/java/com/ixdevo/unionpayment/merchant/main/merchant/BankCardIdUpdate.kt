package com.ixdevo.unionpayment.merchant.main.merchant

import android.text.Editable
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the trimmed text as the fourth field (the bank card number) of the account info.
 */
internal class BankCardIdUpdate internal constructor(private val text: Editable?) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * Only the first four arguments are passed by position, so all later fields keep their current
     * values.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), p1.component3(), text?.toString()?.trim())
}
