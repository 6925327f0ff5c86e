package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Both fields are non-null, so every request must carry url and source.
 */
@StabilityInferred(parameters = 0)
data class SignFaceVerifyReq(
    val url: String,
    val source: Int
)
