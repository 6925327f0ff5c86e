/*
 * Shows TransRecordFilterPage with no arguments; entry is never read, and AppMethodBeat calls with
 * id 134 bracket it.
 */
package com.ixdevo.unionpayment.merchant

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.compose.trade.TransRecordFilterPage

@Composable
internal fun TransRecordFilterRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(134)
    TransRecordFilterPage()
    AppMethodBeat.o(134)
}
