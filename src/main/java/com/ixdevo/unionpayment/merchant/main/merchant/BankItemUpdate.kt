package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.main.common.bank.BanksBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the selected bank (eighth and ninth fields) and clears the fields that depend on it.
 */
internal class BankItemUpdate internal constructor(
    private val bank: BanksBean.Bank?) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * Fields six, seven, ten, eleven and twenty-one are emptied because they depend on the
     * previous bank. A null bank leaves fields eight and nine null.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(),
            "", "", bank?.finInstitutionCode, bank?.bankName, "", "",
            p1.component12(), p1.component13(), p1.component14(), p1.component15(), p1.component16(),
            p1.component17(), p1.component18(), p1.component19(), p1.component20(), "")
}
