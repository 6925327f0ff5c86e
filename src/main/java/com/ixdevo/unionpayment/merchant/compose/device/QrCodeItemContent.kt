/*
 * Draws one row per QR code in items and lets the user turn push on or off for it. After each
 * toggle, selectCount is set to the number of entries in list whose push is true.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdevo.unionpayment.merchant.model.QrCodeVo

class QrCodeItemContent(
    private val items: List<QrCodeVo>,
    private val qrCode: String,
    private val list: List<QrCodeVo>,
    private val selectCount: MutableState<Int>
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val qrCodeVo = items[index]

        // The toggle is hidden for the code equal to qrCode. A change sets push on the QrCodeVo
        // itself, then counts over list rather than items, so marked entries missing from items
        // still count.
        ItemContent(
            title = qrCodeVo.deviceName,
            subTitle = "编号：${qrCodeVo.qrcodeNum}",
            toSetting = qrCodeVo.push,
            toggleVisible = qrCodeVo.qrcodeNum != qrCode,
            onCheckedChanged = { checked ->
                qrCodeVo.push = checked
                // Recount every code that is marked for push
                selectCount.value = list.count { it.push == true }
            },
        )
    }
}
