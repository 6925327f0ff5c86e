package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the picture path (thirteenth field) and the validity dates from the recognized card.
 */
internal class IdCardPositiveUpdate internal constructor(
    private val s: String?,
    private val bankCardBean: BankCardBean) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * Fields sixteen and seventeen take the start and end dates. Every other field, including the
     * ID number and holder name, is kept.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(),
            p1.component6(), p1.component7(), p1.component8(), p1.component9(), p1.component10(),
            p1.component11(), p1.component12(), s, p1.component14(), p1.component15(),
            bankCardBean.idCardStart, bankCardBean.idCardEnd)
}
