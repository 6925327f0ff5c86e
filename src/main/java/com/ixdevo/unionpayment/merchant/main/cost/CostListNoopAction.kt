/*
 * A shared callback that does nothing, for rows whose edits are ignored.
 */
package com.ixdevo.unionpayment.merchant.main.cost

internal object CostListNoopAction : () -> Unit {
    override fun invoke() = Unit
}
