/*
 * Parcelable filter option holding a label, a begin and end value and a trade type. Only those
 * four constructor fields are written to the parcel. The enable flag and the selection are local
 * state. Selection lives in Compose state, so composables that read isSelect recompose when it
 * changes.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransFilterItemData(
    val text: String,
    val begin: Long,
    val end: Long,
    val tradeType: Int,
) : Parcelable {
    @IgnoredOnParcel
    var enable: Boolean = true

    private val selectState = mutableStateOf(false)

    /**
     * Reads and writes go through selectState, which is not parceled, so an unparceled copy starts
     * unselected.
     */
    @IgnoredOnParcel
    var isSelect: Boolean
        get() {
            AppMethodBeat.i(867)
            val selected = selectState.value
            AppMethodBeat.o(867)
            return selected
        }
        set(value) {
            AppMethodBeat.i(869)
            selectState.value = value
            AppMethodBeat.o(869)
        }


    init {
        AppMethodBeat.i(862)
        AppMethodBeat.o(862)
    }

}
