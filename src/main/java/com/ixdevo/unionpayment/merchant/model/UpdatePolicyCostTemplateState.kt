/*
 * Parcelable state that pairs a cost template detail with the selected tab, a cost list for each
 * tab, and loading and error status.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatePolicyCostTemplateState(
    val data: CostTemplateDetail?,
    val currentTab: CostTab,
    val tabsData: Map<CostTab, List<TransAgentCostDetail>>,
    val loading: Boolean = false,
    val error: String? = null,
)  : Parcelable
