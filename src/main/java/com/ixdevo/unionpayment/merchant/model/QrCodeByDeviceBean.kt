/*
 * Serializable list of device QR codes with a pushPartial value.
 */
package com.ixdevo.unionpayment.merchant.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Keep shields it from code shrinking.
 */
@Keep
data class QrCodeByDeviceBean(
    val qrcodeVoList: List<QrCodeVo>?,

    val pushPartial: Int?,
) : Serializable
