/*
 * Confirm handler for the report-change screen: with at least one QR code selected it returns a
 * ChangeReportDeviceBean through mainActions, otherwise it only shows a short toast. The selection
 * count and report type are read from shared MutableState objects at click time, not when the
 * handler is built.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.MainActions
import com.ixdevo.unionpayment.merchant.model.QrCodeVo
import com.ixdevo.unionpayment.merchant.model.dev.ChangeReportDeviceBean

internal class ChangeQrCodeReportConfirmAction(
    val qrCode: String,
    val list: List<QrCodeVo>,
    val mainActions: MainActions,
    val selectCountState: MutableState<Int>,
    val currentState: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(1400)
        confirm()
        AppMethodBeat.o(1400)
    }

    private fun confirm() {
        AppMethodBeat.i(1398)
        // A count of zero or below blocks the result; the bean carries the full list as passed in,
        // not only the selected entries.
        if (selectCountState.value > 0) {
            // The result goes back as "RESULT_QR_CODE". reportType may be null.
            mainActions.upPressWithOk(
                Intent().putExtra(
                    "RESULT_QR_CODE", ChangeReportDeviceBean(
                        type = currentState.value,
                        qrCode = qrCode,
                        list = list
                    )
                )
            )
        } else {
            ToastUtils.showShort("至少选择一张收款码播报")
        }
        AppMethodBeat.o(1398)
    }
}
