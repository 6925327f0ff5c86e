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
    override fun invoke(info: SettleAccountInfo) =
        info.copy(info.component1(), info.component2(), info.component3(), info.component4(), info.component5(),
            "", "", bank?.finInstitutionCode, bank?.bankName, "", "",
            info.component12(), info.component13(), info.component14(), info.component15(), info.component16(),
            info.component17(), info.component18(), info.component19(), info.component20(), "")
}
