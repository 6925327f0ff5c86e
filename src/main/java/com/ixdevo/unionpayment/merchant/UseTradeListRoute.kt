/*
 * Parses the "args" navigation argument into UseTradeListPageBean and passes customId, payType,
 * enCustomId and shopName to UseTradeListPage, skipping rendering when no bean can be built.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.trade.UseTradeListPage
import com.ixdevo.unionpayment.merchant.compose.trade.UseTradeListPageBean

@Composable
internal fun UseTradeListRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(1856)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // The raw string is parsed first and the URI-decoded string only as fallback, with runCatching
    // absorbing parse errors.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, UseTradeListPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, UseTradeListPageBean::class.java) }.getOrNull()
    } ?: run {
        // Early return records the matching trace exit 1856, so no page is shown.
        AppMethodBeat.o(1856)
        return
    }
    UseTradeListPage(model.customId, model.payType, model.enCustomId, model.shopName)
    AppMethodBeat.o(1856)
}
