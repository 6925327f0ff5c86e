package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * authResult is a plain Int code, required in every instance.
 */
@StabilityInferred(parameters = 0)
data class XiangLongAuthResp(
    val authResult: Int,
)
