package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * popupFlag is an Int code rather than a Boolean, so callers compare values.
 */
@StabilityInferred(parameters = 0)
data class WxComplaintsResp(
    val popupFlag: Int
)
