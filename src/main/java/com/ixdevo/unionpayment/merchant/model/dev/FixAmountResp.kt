/*
 * Serializable pair of non-null Ints: a hasFixAmount value and an amount.
 */
package com.ixdevo.unionpayment.merchant.model.dev

import java.io.Serializable

data class FixAmountResp(
    val hasFixAmount: Int,
    val amount: Int
) : Serializable
