/*
 * Single-choice handler: checking an unselected item clears every item in the list, then selects
 * that item and reports it.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

private class TimeTypeCheckListener(
    private val item: TransFilterItemData,
    private val tradeTypes: List<TransFilterItemData>,
    private val onCheckChange: (TransFilterItemData) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isCheck: Boolean) {
        // isCheck is ignored, and tapping the already selected item does nothing.
        if (!item.isSelect) {
            tradeTypes.forEach { type ->
                type.isSelect = false
            }
            item.isSelect = true
            onCheckChange.invoke(item)
        }
    }
}
