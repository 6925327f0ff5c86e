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
    override fun invoke(p1: SettleAccountInfo) =
        p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(),
            p1.component6(), p1.component7(), p1.component8(), p1.component9(), pair.second, pair.first)
}
