/*
 * Deserializes the "args" string into SettleUseListPageBean and passes its req to
 * SettleUseListPage; a missing or unparseable argument leaves the screen empty.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.trade.SettleUseListPage
import com.ixdevo.unionpayment.merchant.compose.trade.SettleUseListPageBean

@Composable
internal fun SettleUseListRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(4632)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // Two attempts, raw then URI-decoded, each guarded by runCatching so bad JSON cannot throw.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, SettleUseListPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, SettleUseListPageBean::class.java) }.getOrNull()
    } ?: run {
        // Pairs the trace exit with AppMethodBeat.i(4632) before leaving.
        AppMethodBeat.o(4632)
        return
    }
    SettleUseListPage(model.req)
    AppMethodBeat.o(4632)
}
