/*
 * Builds the lazy list for changing QR code report settings: a header always comes first, and for
 * report type 1 a selection bar, one row per QrCodeVo and a thin shadow divider follow. The header
 * and the selection widgets share currentState and selectCountState, so changes made in them drive
 * what this builder emits.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.QrCodeVo

private class ChangeQrCodeReportLazyContent(
    val list: List<QrCodeVo>,
    val qrCode: String,
    val currentState: MutableState<Int?>,
    val selectCountState: MutableState<Int>,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        AppMethodBeat.i(1446)
        scope.item {
            ChangeQrCodeReportHeader(
                qrCode = qrCode,
                currentState = currentState,
            )
        }
        // Reading the state inside the builder makes the item set follow report type changes: with
        // 4 codes, type 1 yields 7 items (header, bar, 4 rows, divider), while any other value,
        // including null, yields only the header.
        val readCurrent = currentState.value
        // The QR code list is only shown for report type 1
        if (readCurrent == 1) {
            scope.item {
                ChangeQrCodeReportSelectBar(selectCountState)
            }
            scope.items(
                count = list.size,
                contentType = ChangeQrCodeReportItemType(list),
                itemContent = ChangeQrCodeReportItemContent(
                    list,
                    qrCode,
                    list,
                    selectCountState
                )
            )
            scope.item {
                ShadowView(
                    elevation = 2.dp,
                    context = LocalContext.current,
                    modifier = Modifier
                        .then(Modifier.height(0.5.dp))
                        .fillMaxWidth(),
                    shape = RectangleShape,
                ) {
                }
            }
        }
        AppMethodBeat.o(1446)
    }
}
