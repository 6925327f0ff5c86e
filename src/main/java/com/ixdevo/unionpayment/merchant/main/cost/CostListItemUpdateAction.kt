/*
 * Reports an edited detail under the item's index in data, the full list, rather than its position
 * on screen.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import com.blankj.utilcode.util.LogUtils
import com.ixdevo.unionpayment.merchant.model.TransAgentCostDetail

internal class CostListItemUpdateAction(
    private val data: List<TransAgentCostDetail>,
    private val item: TransAgentCostDetail,
    private val onClick: (Int, TransAgentCostDetail?) -> Unit
) : (TransAgentCostDetail?) -> Unit {
    override fun invoke(detail: TransAgentCostDetail?) {
        val itemIndex = data.indexOf(item)
        // indexOf matches by equality and takes the first match; a miss only logs an error.
        if (itemIndex != -1) {
            onClick(itemIndex, detail)
        } else {
            LogUtils.e("找不到元素在原始列表中的位置")
        }
    }
}
