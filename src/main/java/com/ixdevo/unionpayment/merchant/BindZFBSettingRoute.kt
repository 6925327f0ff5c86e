/*
 * Reads the "args" string from the back stack entry, deserializes it into BindZFBSettingPageBean
 * with S_GSON, and shows BindZFBSettingPage for its sn.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.device.BindZFBSettingPage
import com.ixdevo.unionpayment.merchant.compose.device.BindZFBSettingPageBean

@Composable
internal fun BindZFBSettingRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(243)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // Tries the argument as given, then the URI-decoded copy; any parse exception is caught, not
    // thrown into composition.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, BindZFBSettingPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, BindZFBSettingPageBean::class.java) }.getOrNull()
    } ?: run {
        // A missing or unparseable argument ends here with nothing drawn, after the matching exit
        // mark.
        AppMethodBeat.o(243)
        return
    }
    BindZFBSettingPage(model.sn)
    AppMethodBeat.o(243)
}
