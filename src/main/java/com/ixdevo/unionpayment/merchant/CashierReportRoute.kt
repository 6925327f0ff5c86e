/*
 * Deserializes the "args" argument into CashierReportPageBean and hands its bean field to
 * CashierReportPage, or returns without drawing when parsing yields nothing.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.device.CashierReportPage
import com.ixdevo.unionpayment.merchant.compose.device.CashierReportPageBean

@Composable
internal fun CashierReportRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(563)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // Parse order matters: raw JSON first, URI-decoded JSON as fallback, each failure swallowed by
    // runCatching.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, CashierReportPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, CashierReportPageBean::class.java) }.getOrNull()
    } ?: run {
        // Every exit calls AppMethodBeat.o with the entry id 563.
        AppMethodBeat.o(563)
        return
    }
    CashierReportPage(model.bean)
    AppMethodBeat.o(563)
}
