/*
 * Extension functions format a Long as a date or date-time string through StringUtils, each call
 * bracketed by matching AppMethodBeat trace markers.
 */
package com.ixdevo.apm.common

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.util.StringUtils

fun Long.toSimpleDate(): String {
    AppMethodBeat.i(135933)
    return StringUtils.formatDate(this).apply {
        AppMethodBeat.o(135933)
    }
}

fun Long.toFullDate(): String {
    AppMethodBeat.i(135935)
    return StringUtils.formatDateTime(this).apply {
        AppMethodBeat.o(135935)
    }
}
