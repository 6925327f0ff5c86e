/*
 * Parcelable and serializable holder for settlement start and end times, plus a time-share flag
 * stored as text.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SettlementTimeBean(
        val startTime: String?,
        val endTime: String?,
        val isOpenTimeShare: String?
): Serializable, Parcelable {
}
