/*
 * Wraps a group name as a lazy-list item that renders it through SectionHeader.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class CostListSectionHeaderItem(private val groupName: String) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SectionHeader(groupName)
    }
}
