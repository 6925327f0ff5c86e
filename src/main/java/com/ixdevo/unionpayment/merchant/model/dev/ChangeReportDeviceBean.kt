/*
 * Holds a nullable Int type, one QR code string and a nullable list of QrCodeVo; Serializable so
 * it can be passed whole.
 */
package com.ixdevo.unionpayment.merchant.model.dev

import androidx.annotation.Keep
import com.ixdevo.unionpayment.merchant.model.QrCodeVo
import java.io.Serializable

@Keep
data class ChangeReportDeviceBean(
    val type: Int?,
    val qrCode: String?,
    val list: List<QrCodeVo>?
): Serializable
