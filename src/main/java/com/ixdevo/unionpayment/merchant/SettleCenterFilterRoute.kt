/*
 * Renders SettleCenterFilterPage with the title from the JSON "args" argument, parsed as given or,
 * failing that, after URI decoding; AppMethodBeat marks with id 1736 wrap every path.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.trade.SettleCenterFilterPage
import com.ixdevo.unionpayment.merchant.compose.trade.SettleCenterFilterPageBean

@Composable
internal fun SettleCenterFilterRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(1736)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // With a null argument the let block is skipped and model goes straight to the early-return
    // branch.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, SettleCenterFilterPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, SettleCenterFilterPageBean::class.java) }.getOrNull()
    } ?: run {
        // No page is composed here; only the trace exit is recorded.
        AppMethodBeat.o(1736)
        return
    }
    SettleCenterFilterPage(model.title)
    AppMethodBeat.o(1736)
}
