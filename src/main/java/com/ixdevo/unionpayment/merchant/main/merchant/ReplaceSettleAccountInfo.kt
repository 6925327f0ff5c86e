package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

/**
 * Replaces the whole account info with the given one.
 */
internal class ReplaceSettleAccountInfo internal constructor(
    private val settleAccountInfo: SettleAccountInfo) : (SettleAccountInfo) -> SettleAccountInfo {
    /**
     * The current value is ignored, so any earlier edits are discarded.
     */
    override fun invoke(info: SettleAccountInfo) = settleAccountInfo
}
