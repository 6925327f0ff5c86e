/*
 * Extracts the list from a ChoiceMerchantPageBean parsed out of the "args" navigation argument and
 * renders ChoiceMerchantPage with it, skipping the page if no bean can be parsed.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.device.ChoiceMerchantPage
import com.ixdevo.unionpayment.merchant.compose.device.ChoiceMerchantPageBean

@Composable
internal fun ChoiceMerchantRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(1838)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // The decoded string is used only when the raw one fails to parse, so an undecoded argument is
    // not decoded twice.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, ChoiceMerchantPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, ChoiceMerchantPageBean::class.java) }.getOrNull()
    } ?: run {
        // Matching trace exit for the entry call with 1838, before composing nothing.
        AppMethodBeat.o(1838)
        return
    }
    ChoiceMerchantPage(model.list)
    AppMethodBeat.o(1838)
}
