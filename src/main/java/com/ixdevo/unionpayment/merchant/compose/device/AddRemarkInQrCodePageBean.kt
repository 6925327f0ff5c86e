/*
 * Wraps the optional remark configuration passed to the QR code remark page.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.annotation.Keep

import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean

@Keep
class AddRemarkInQrCodePageBean(val remarkList: DeviceRemarkConfigBean?)
