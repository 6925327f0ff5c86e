/*
 * Wraps a detail-update lambda as a callable object and forwards each detail, null included,
 * unchanged to onUpdateAction.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import com.ixdevo.unionpayment.merchant.model.TransAgentCostDetail

class CostListDetailUpdater(
    private val onUpdateAction: (TransAgentCostDetail?) -> Unit
) : (TransAgentCostDetail?) -> Unit {
    override fun invoke(detail: TransAgentCostDetail?) {
        onUpdateAction(detail)
    }
}
