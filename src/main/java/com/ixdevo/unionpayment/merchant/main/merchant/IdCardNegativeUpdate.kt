package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the picture path (twelfth field), the ID number and holder name from the recognized card,
 * and the legal name too for non-legal private accounts.
 */
internal class IdCardNegativeUpdate internal constructor(
    private val s: String?,
    private val bankCardBean: BankCardBean,
    private val activity: ModifySettleBankCardActivity)
    : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * The legal name takes the card holder name only for non-legal private accounts and is kept
     * otherwise. The view model is read on each invocation, not at construction.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(),
            p1.component6(), p1.component7(), p1.component8(), p1.component9(), p1.component10(),
            p1.component11(), s, p1.component13(), bankCardBean.idCard, bankCardBean.idCardName,
            legalName = if (activity.viewModel.isNonLegalPrivate) bankCardBean.idCardName else p1.legalName)
}
