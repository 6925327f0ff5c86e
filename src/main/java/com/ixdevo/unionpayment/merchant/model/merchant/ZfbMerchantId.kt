package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.compose.runtime.internal.StabilityInferred

/**
 * zfbSubMchId defaults to null, so an instance can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class ZfbMerchantId(
    val zfbSubMchId: String? = null
)
