package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Both values are non-null Ints, so every instance carries both.
 */
@StabilityInferred(parameters = 0)
data class XiangLongAuthStatusResp(
    val showActiveWindowFlag: Int,
    val activeStatus: Int,
)
