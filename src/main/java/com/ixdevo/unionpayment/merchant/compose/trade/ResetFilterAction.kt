/*
 * Click action that only calls reset on the filter view model.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

internal class ResetFilterAction(
    private val viewModel: SettleRecordFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reset()
    }
}
