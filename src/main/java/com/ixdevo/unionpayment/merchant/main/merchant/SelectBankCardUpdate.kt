package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the recognized card number (fourth field) and the picture path (fifth field).
 */
internal class SelectBankCardUpdate internal constructor(private val bean: BankCardBean,
                                                        private val path: String?) :
    (SettleAccountInfo) -> SettleAccountInfo {

    /**
     * The recognized number and path overwrite the current ones, and a null path sets the fifth
     * field to null.
     */
    override fun invoke(info: SettleAccountInfo) =
        info.copy(info.component1(), info.component2(), info.component3(), bean.bankCard, path)
}
