package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list item that draws only Empty() and uses nothing from the item scope.
 */
internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    Empty()
}
