/*
 * Holds an optional zfbSubMchId string, which is null unless supplied.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class ZfbMerchantId(
    val zfbSubMchId: String? = null
)
