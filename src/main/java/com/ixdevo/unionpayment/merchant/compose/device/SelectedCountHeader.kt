/*
 * A header item that shows selectCount.value and redraws whenever that count changes.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SelectedCountHeader(
    private val selectCount: MutableState<Int>
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        SelectedDeviceCount(selectCount.value)
    }
}
