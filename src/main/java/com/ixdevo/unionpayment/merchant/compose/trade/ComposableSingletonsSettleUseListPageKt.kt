/*
 * Keeps one cached composable lambda that renders each SettleUseItemResp in a lazy list through
 * ItemContent. It builds a dirty mask from changed and asks the composer about resp only when the
 * caller supplied no information for it. It then either renders the item or skips the group.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ixdevo.unionpayment.merchant.model.trade.SettleUseItemResp

internal object `ComposableSingletons$SettleUseListPageKt` {
    /**
     * Key 1624489917 is passed to both composableLambdaInstance and traceEventStart.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function4<LazyItemScope, SettleUseItemResp, Composer, Int, Unit> =
        composableLambdaInstance(
            1624489917,
            false,
            { scope: LazyItemScope, resp: SettleUseItemResp?, composer: Composer?, changed: Int ->
                var dirty = changed
                // When bits 0x70 of changed are zero, composer.changed(resp) decides the value: a
                // change adds 32 and no change adds 16. For example, changed = 0 with an equal
                // resp gives dirty = 16.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer!!.changed(resp)) 32 else 16
                }
                // The body is skipped only when dirty masked with 0x2d1 equals 144 and the
                // composer is skipping.
                if ((dirty and 0x2d1) != 144 || !composer!!.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1624489917,
                            changed,
                            -1,
                            "com.ixdevo.unionpayment.merchant.compose.trade.ComposableSingletons\$SettleUseListPageKt.lambda-1.<anonymous> (SettleUseListPage.kt:70)"
                        )
                    }
                    // Forcing resp non-null throws NullPointerException for a null item.
                    // ItemContent gets 0 as its flags rather than dirty.
                    ItemContent(resp!!, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Keeps the item's previous output.
                    composer.skipToGroupEnd()
                }
            }) as Function4<LazyItemScope, SettleUseItemResp, Composer, Int, Unit>
}
