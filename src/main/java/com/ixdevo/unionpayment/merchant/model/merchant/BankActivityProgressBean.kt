/*
 * Parcelable and Serializable holder of popup status, progress code and content that turns the
 * progress code into a label on each read.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankActivityProgressBean(
    var popupStatus: Int,
    var bankActivityProgress: Int?,
    var content: String?
): Parcelable, Serializable {

    val bankActivityProgressValue: String
        get(){
            AppMethodBeat.i(2355)
            return getValue(bankActivityProgress).apply {
                AppMethodBeat.o(2355)
            }
        }


    private fun getValue(value: Int?): String {
        AppMethodBeat.i(2360)
        // Codes 1 and 2 share one label and 3 gets another; null or any other code yields an empty
        // string.
        return when (value) {
            1 -> "进度查询"
            2 -> "进度查询"
            3 -> "明细查询"
            else -> ""
        }.apply {
            AppMethodBeat.o(2360)
        }
    }



}
