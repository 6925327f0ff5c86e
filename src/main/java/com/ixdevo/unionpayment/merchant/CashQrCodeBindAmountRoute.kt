/*
 * Turns the "args" navigation argument into a CashQrCodeBindAmountPageBean and passes its
 * amountReq to CashQrCodeBindAmountPage; AppMethodBeat.i and AppMethodBeat.o with id 1865 bracket
 * both the normal and the early-return path.
 */
package com.ixdevo.unionpayment.merchant

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.compose.device.CashQrCodeBindAmountPage
import com.ixdevo.unionpayment.merchant.compose.device.CashQrCodeBindAmountPageBean

@Composable
internal fun CashQrCodeBindAmountRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(1865)
    val encodedArgs = entry.arguments?.getString("args")
    val decoded =Uri.decode(encodedArgs)
    // If the raw parse throws, the decoded string is tried next; a null argument skips both
    // parses.
    val model = encodedArgs?.let { raw ->
        runCatching { S_GSON.fromJson(raw, CashQrCodeBindAmountPageBean::class.java) }.getOrNull()
            ?: runCatching { S_GSON.fromJson(decoded, CashQrCodeBindAmountPageBean::class.java) }.getOrNull()
    } ?: run {
        // Reached when no bean could be built, so the page is never shown.
        AppMethodBeat.o(1865)
        return
    }
    CashQrCodeBindAmountPage(model.amountReq)
    AppMethodBeat.o(1865)
}
