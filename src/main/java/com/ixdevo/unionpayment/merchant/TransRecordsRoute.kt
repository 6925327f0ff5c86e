/*
 * Shows TransRecordsPage without reading entry, between AppMethodBeat enter and exit calls sharing
 * id 2357.
 */
package com.ixdevo.unionpayment.merchant

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.compose.trade.TransRecordsPage

@Composable
internal fun TransRecordsRoute(entry: NavBackStackEntry) {
    AppMethodBeat.i(2357)
    TransRecordsPage()
    AppMethodBeat.o(2357)
}
