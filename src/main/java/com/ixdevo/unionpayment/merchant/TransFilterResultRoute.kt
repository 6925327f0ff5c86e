/*
 * Shows TransFilterResultPage for the startTime and endTime carried in the JSON "args" navigation
 * argument, which is parsed raw first and URI-decoded second; if both fail, nothing is drawn.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.trade.TransFilterResultPage
import com.ixdevo.unionpayment.merchant.compose.trade.TransFilterResultPageBean

@Composable
internal fun TransFilterResultRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(1821)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // A parse that throws yields null, so the elvis operator moves on to the decoded attempt.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, TransFilterResultPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, TransFilterResultPageBean::class.java) }.getOrNull()
    } ?: run {
        // Both return paths end with AppMethodBeat.o(1821), matching the entry call.
        AppMethodBeat.o(1821)
        return
    }
    TransFilterResultPage(model.startTime, model.endTime)
    AppMethodBeat.o(1821)
}
