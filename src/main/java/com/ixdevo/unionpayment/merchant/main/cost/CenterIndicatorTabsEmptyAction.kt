/*
 * A shared callback that does nothing, for tab rows needing no action.
 */
package com.ixdevo.unionpayment.merchant.main.cost

object CenterIndicatorTabsEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
