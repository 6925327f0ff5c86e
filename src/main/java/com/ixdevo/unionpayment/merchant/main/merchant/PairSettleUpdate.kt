package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Sets the selected branch: the tenth field gets the pair's second value, the eleventh its first.
 */
internal class PairSettleUpdate internal constructor(
    private val pair: Pair<String, String>) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * The pair is swapped: pair.second goes into the tenth field and pair.first into the eleventh.
     */
    override fun invoke(info: SettleAccountInfo) =
        info.copy(info.component1(), info.component2(), info.component3(), info.component4(), info.component5(),
            info.component6(), info.component7(), info.component8(), info.component9(), pair.second, pair.first)
}
