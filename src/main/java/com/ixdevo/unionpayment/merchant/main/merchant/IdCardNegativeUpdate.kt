package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the picture path (twelfth field), the ID number and holder name from the recognized card,
 * and the legal name too for non-legal private accounts.
 */
internal class IdCardNegativeUpdate internal constructor(
    private val path: String?,
    private val bankCardBean: BankCardBean,
    private val activity: ModifySettleBankCardActivity)
    : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * The legal name takes the card holder name only for non-legal private accounts and is kept
     * otherwise. The view model is read on each invocation, not at construction.
     */
    override fun invoke(info: SettleAccountInfo) =
        info.copy(info.component1(), info.component2(), info.component3(), info.component4(), info.component5(),
            info.component6(), info.component7(), info.component8(), info.component9(), info.component10(),
            info.component11(), path, info.component13(), bankCardBean.idCard, bankCardBean.idCardName,
            legalName = if (activity.viewModel.isNonLegalPrivate) bankCardBean.idCardName else info.legalName)
}
