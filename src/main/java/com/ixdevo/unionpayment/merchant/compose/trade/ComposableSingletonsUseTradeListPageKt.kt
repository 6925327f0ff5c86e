/*
 * Keeps one cached composable lambda for lazy list rows that renders a TradeRecordItem with
 * ItemContent, followed by a CommonDivider. It has no skip check, so the body runs on every
 * invocation.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ixdevo.base_compase.view.CommonDivider
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp

internal object `ComposableSingletons$UseTradeListPageKt` {
    /**
     * Key -955148158 is shared with the trace section started below.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function4<LazyItemScope, TradeRecordRsp.TradeRecordItem, Composer, Int, Unit> =
        composableLambdaInstance(
            -955148158,
            false,
            { scope: LazyItemScope, item: TradeRecordRsp.TradeRecordItem?, composer: Composer?, changed: Int ->
                if (isTraceInProgress()) {
                    traceEventStart(
                        -955148158,
                        changed,
                        -1,
                        "com.ixdevo.unionpayment.merchant.compose.trade.ComposableSingletons\$UseTradeListPageKt.lambda-1.<anonymous> (UseTradeListPage.kt:174)"
                    )
                }
                // A null item throws NullPointerException here, and ItemContent is passed the
                // constant 8.
                ItemContent(item!!, composer, 8)
                // CommonDivider gets a null first argument and constants 0 and 1, and is drawn
                // after each item.
                CommonDivider(null, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }) as Function4<LazyItemScope, TradeRecordRsp.TradeRecordItem, Composer, Int, Unit>
}
