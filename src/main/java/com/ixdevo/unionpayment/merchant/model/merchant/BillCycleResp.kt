/*
 * Wraps a single integer flag as an immutable data class value.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

data class BillCycleResp(
    val flag: Int
)
