/*
 * Holds one channel QR code record, every field nullable, as a Parcelable for passing between
 * Android components, with a null-safe link-state check.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class QrCode(
    /**
     * 通道编号
     */
    val transToolNum: String?,

    /**
     * 通道序列号
     */
    val transToolSn: String?,

    /**
     * 通道类型
     */
    val transToolType: Int?,

    /**
     * 精准码类型
     */
    val accurateType: String?,

    /**
     * 码牌类型
     */
    val qrCodeType: Int?,

    /**
     * 通道名称
     */
    val transToolName: String?,

    /**
     * 关联状态
     */
    val isLinked: Int?,
) : Parcelable {
    /**
     * isLinked 是否为 0
     */
    fun isLinkedZero(): Boolean =
        isLinked?.let {
            // A null isLinked falls through to false, so only an explicit 0 returns true.
            it == 0
        } ?: false
}
