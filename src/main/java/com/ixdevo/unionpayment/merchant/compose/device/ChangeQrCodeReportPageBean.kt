/*
 * Wraps an optional ChangeReportDeviceBean; @Keep stops shrinking tools from removing it.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.annotation.Keep
import com.ixdevo.unionpayment.merchant.model.dev.ChangeReportDeviceBean

@Keep
class ChangeQrCodeReportPageBean(
	val bean: ChangeReportDeviceBean?
)
