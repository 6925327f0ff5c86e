/*
 * Carries the start and end time strings for a filter result page, and @Keep stops code shrinking
 * from renaming it.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class TransFilterResultPageBean(
    val startTime: String,
    val endTime: String,
) {
    init {
        AppMethodBeat.i(728)
        AppMethodBeat.o(728)
    }
}
