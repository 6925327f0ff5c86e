/*
 * Keeps one cached composable lambda for a lazy grid item that draws the "选择打款时间" title with 20 dp
 * top and 2 dp bottom padding.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$SettleCenterFilterPageKt` {
    /**
     * The lambda is registered under key 798923177, and the same key is used for its trace
     * section. The cast turns the lambda, declared with a nullable Composer, into the declared
     * Function3 type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        798923177,
        false,
        { scope: LazyGridItemScope, composer: Composer?, changed: Int ->
            if ((changed and 81) != 16 || !composer!!.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        798923177,
                        changed,
                        -1,
                        "com.ixdevo.unionpayment.merchant.compose.trade.ComposableSingletons\$SettleCenterFilterPageKt.lambda-1.<anonymous> (SettleCenterFilterPage.kt:161)"
                    )
                }
                // Title receives the current composer explicitly, and its two trailing integers
                // are constants that do not depend on changed.
                Title(
                    "选择打款时间",
                    Modifier.padding(top = 20.dp, bottom = 2.dp),
                    composer,
                    54,
                    0
                )
                // Each trace start is paired with an end in the same branch, so trace sections
                // stay balanced.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when changed masked with 81 equals 16 and the composer reports
                // skipping. The earlier output is then kept instead of calling Title again.
                composer.skipToGroupEnd()
            }
        }) as Function3<LazyGridItemScope, Composer, Int, Unit>
}
