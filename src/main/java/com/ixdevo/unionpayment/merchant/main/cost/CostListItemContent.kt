/*
 * Renders one row of the cost list as either a grouped rate row or a single rate row, chosen from
 * the item's flags and the current tab. Grouped rows report edits against the item's position in
 * data, which can differ from its position in items.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ixdevo.unionpayment.merchant.model.CostTab
import com.ixdevo.unionpayment.merchant.model.CostTemplateDetail
import com.ixdevo.unionpayment.merchant.model.TransAgentCostDetail

internal class CostListItemContent(
    private val items: List<TransAgentCostDetail>,
    private val tab: CostTab,
    private val costDetail: CostTemplateDetail?,
    private val isEdit: Boolean,
    private val data: List<TransAgentCostDetail>,
    private val onClick: (Int, TransAgentCostDetail?) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val updateAction = CostListItemUpdateAction(data, item, onClick)
        // OUT_CARD always gets the grouped row, while D0 does only when the item shows a withdraw
        // fee.
        when {
            item.isDivideDebitAndCreditJudge()
                    || item.isShowMaxFeeJudge()
                    || ((tab == CostTab.D0 && item.isShowD0WithdrawFeeJudge())
                    || tab == CostTab.OUT_CARD
                    ) -> {
                GroupRateItem(tab, costDetail, item, isEdit, updateAction)
            }

            else -> {
                // Edits here go to a no-op, so onClick is never reached from single rows.
                SingleRateItem(
                    item.feeTypeName ?: "",
                    "",
                    item.showCurrentValue?.fee ?: "",
                    "%",
                    isEdit,
                    CostListNoopAction
                )
            }
        }
    }
}
