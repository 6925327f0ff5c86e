/*
 * Serializable quota record whose fields are all nullable strings.
 */
package com.ixdevo.unionpayment.merchant.model.bank

import java.io.Serializable

data class NoActQuota(
    val accessStatus: String?,
    val usableQuota: String?,
    val totalQuota: String?,
    val quotaStartDate: String?,
    val quotaEndDate: String?,
    val quotaUpdateTime: String?
): Serializable{
    fun isProxyPay(): Boolean{
        // Literal first, so a null accessStatus simply yields false.
        return "1" == accessStatus
    }
}
