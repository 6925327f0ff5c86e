/*
 * Parses the "args" navigation argument into MerchantResultPageBean and shows MerchantResultPage
 * with its success and isSign values, drawing nothing when the argument is missing or invalid.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.merchant.MerchantResultPage
import com.ixdevo.unionpayment.merchant.compose.merchant.MerchantResultPageBean

@Composable
internal fun MerchantResultRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(559)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // Raw JSON is tried before the URI-decoded form; a parse exception in either attempt becomes
    // null.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, MerchantResultPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, MerchantResultPageBean::class.java) }.getOrNull()
    } ?: run {
        // Keeps the AppMethodBeat.i(559) and AppMethodBeat.o(559) calls paired on the path that
        // does not render.
        AppMethodBeat.o(559)
        return
    }
    MerchantResultPage(model.success, model.isSign)
    AppMethodBeat.o(559)
}
