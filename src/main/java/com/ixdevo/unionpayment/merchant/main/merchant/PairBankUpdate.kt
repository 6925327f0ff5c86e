package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the selected bank (eighth and ninth fields) and clears the fields that depend on it.
 */
internal class PairBankUpdate internal constructor(
    private val pair: Pair<String, String>) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * pair.first is the code and pair.second the name, as in BankItemUpdate. Fields six, seven,
     * ten, eleven and twenty-one become empty.
     */
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(),
            "", "", pair.first, pair.second, "", "",
            p1.component12(), p1.component13(), p1.component14(), p1.component15(), p1.component16(),
            p1.component17(), p1.component18(), p1.component19(), p1.component20(), "")
}
