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
    override fun invoke(info: SettleAccountInfo) =
        info.copy(info.component1(), info.component2(), info.component3(), info.component4(), info.component5(),
            "", "", pair.first, pair.second, "", "",
            info.component12(), info.component13(), info.component14(), info.component15(), info.component16(),
            info.component17(), info.component18(), info.component19(), info.component20(), "")
}
