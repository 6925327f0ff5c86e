/*
 * Produces a copied account info in which the first twelve fields and the fourteenth and fifteenth
 * keep their current values.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the picture path (thirteenth field) and the validity dates from the recognized card.
 */
internal class IdCardPositiveUpdate internal constructor(
    private val path: String?,
    private val bankCardBean: BankCardBean) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * Copy arguments are positional, so the sixteenth and seventeenth slots receive the card's
     * start and end dates, and any fields after them keep their current values as copy's defaults.
     */
    override fun invoke(info: SettleAccountInfo) =
        info.copy(info.component1(), info.component2(), info.component3(), info.component4(), info.component5(),
            info.component6(), info.component7(), info.component8(), info.component9(), info.component10(),
            info.component11(), info.component12(), path, info.component14(), info.component15(),
            bankCardBean.idCardStart, bankCardBean.idCardEnd)
}
