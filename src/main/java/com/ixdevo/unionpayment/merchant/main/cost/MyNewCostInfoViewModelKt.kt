/*
 * Turns one cost template detail into per-tab lists: D1 and D0 both come from the domestic list,
 * through buildT1Separated and buildT0Separated, and OUT_CARD comes from the foreign-card list.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import com.ixdevo.unionpayment.merchant.model.CostTab
import com.ixdevo.unionpayment.merchant.model.CostTemplateDetail
import com.ixdevo.unionpayment.merchant.model.TransAgentCostDetail
import com.ixdevo.unionpayment.merchant.model.buildT0Separated
import com.ixdevo.unionpayment.merchant.model.buildT1Separated

/**
 * 根据业务规则把交易成本拆分成 3 份
 */
fun CostTemplateDetail.splitByTab(): Map<CostTab, List<TransAgentCostDetail>> {
    // A null list becomes empty, so all three tab keys are always present, each possibly mapping
    // to an empty list.
    val domestic = domesticTransAgentCostDetailList ?: emptyList()
    val overseas = foreignCardTransAgentCostDetailList ?: emptyList()
    return mapOf(
        CostTab.D1 to domestic.map { it.buildT1Separated() },
        CostTab.D0 to domestic.map { it.buildT0Separated() },  // D0 用同一份数据
        CostTab.OUT_CARD to overseas.map { it.buildT1Separated() }
    )
}
