/*
 * Span provider that ignores its scope and gives every item it is applied to a span of 6 grid
 * cells.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object GridItemSpanFullWidth : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(6)
}
