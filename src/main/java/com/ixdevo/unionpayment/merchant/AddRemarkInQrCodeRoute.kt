/*
 * Renders AddRemarkInQrCodePage with the remarkList parsed from the JSON "args" navigation
 * argument, or renders nothing when that argument is absent or cannot be parsed.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.device.AddRemarkInQrCodePage
import com.ixdevo.unionpayment.merchant.compose.device.AddRemarkInQrCodePageBean

@Composable
internal fun AddRemarkInQrCodeRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(226)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // The raw text is parsed first and the URI-decoded copy only if that fails, so either form of
    // the argument works; runCatching turns a malformed JSON exception into null.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, AddRemarkInQrCodePageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, AddRemarkInQrCodePageBean::class.java) }.getOrNull()
    } ?: run {
        // Closes the trace with the same id as the entry call, so the skipped-render path stays
        // paired.
        AppMethodBeat.o(226)
        return
    }
    AddRemarkInQrCodePage(model.remarkList)
    AppMethodBeat.o(226)
}
