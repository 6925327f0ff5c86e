/*
 * Builds SettleCenterPageBean from the "args" navigation argument and forwards its startTime and
 * endTime to SettleCenterPage, or returns early when no bean results.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.trade.SettleCenterPage
import com.ixdevo.unionpayment.merchant.compose.trade.SettleCenterPageBean

@Composable
internal fun SettleCenterRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(220)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // Falls back to the URI-decoded text only after the raw parse throws; runCatching absorbs both
    // failures.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, SettleCenterPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, SettleCenterPageBean::class.java) }.getOrNull()
    } ?: run {
        // Exit mark 220 must match the entry mark on this early return too.
        AppMethodBeat.o(220)
        return
    }
    SettleCenterPage(model.startTime, model.endTime)
    AppMethodBeat.o(220)
}
