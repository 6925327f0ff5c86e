package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * url is nullable, so readers must handle a missing value.
 */
@StabilityInferred(parameters = 0)
data class SignUrlResp(
    val url: String?
)
