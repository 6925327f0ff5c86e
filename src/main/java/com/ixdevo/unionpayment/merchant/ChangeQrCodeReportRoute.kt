/*
 * Shows ChangeQrCodeReportPage for the bean held in the JSON "args" navigation argument, which is
 * read raw and, if that fails, URI-decoded; with no usable argument nothing is composed.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.device.ChangeQrCodeReportPage
import com.ixdevo.unionpayment.merchant.compose.device.ChangeQrCodeReportPageBean

@Composable
internal fun ChangeQrCodeReportRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(214)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // Both Gson calls sit inside runCatching, so malformed input falls through to null instead of
    // crashing.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, ChangeQrCodeReportPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, ChangeQrCodeReportPageBean::class.java) }.getOrNull()
    } ?: run {
        // Early exit still records the trace exit for id 214 before returning.
        AppMethodBeat.o(214)
        return
    }
    ChangeQrCodeReportPage(model.bean)
    AppMethodBeat.o(214)
}
