package com.ixdevo.unionpayment.merchant.main.merchant

import android.text.Editable
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the trimmed text as the legal name.
 */
internal class LegalNameUpdate internal constructor(private val text: Editable?) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * A null text gives a null legal name, and every other field keeps its value.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(legalName = text?.toString()?.trim())
}
