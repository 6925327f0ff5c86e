/*
 * Draws the current-device tip, then four selectable rows that share one MutableState. Tapping a
 * row writes that row's code (0, 11, 12 or 1) into currentState. A row shows as selected only
 * while the state holds its code.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class QrCodeDeviceTypeItem(
    private val qrCode: String,
    private val currentState: MutableState<Int?>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        CurrentDeviceTip(qrCode)

        // Reading currentState.value here makes this item recompose when the state changes, so one
        // tap updates all four marks. A null value selects no row.
        val selection0 = currentState.value == 0

        DeviceSelectItemContent(
            "全部码牌",
            selection0,
            onClick = {
                currentState.value = 0
            }
        )

        // A thin light-grey line separates each pair of rows, and none follows the last row.
        Divider(color = Color(0xFFF0F0F0), thickness = 0.5.dp)
        val selection11 = currentState.value == 11

        DeviceSelectItemContent(
            "全部码牌+外部设备",
            selection11,
            onClick = {
                currentState.value = 11
            }
        )

        Divider(color = Color(0xFFF0F0F0), thickness = 0.5.dp)

        val selection12 = currentState.value == 12

        DeviceSelectItemContent(
            "外部设备",
            selection12,
            onClick = {
                currentState.value = 12
            })

        Divider(color = Color(0xFFF0F0F0), thickness = 0.5.dp)

        val selection1 = currentState.value == 1
        DeviceSelectItemContent(
            "指定码牌",
            selection1,
            onClick = {
                currentState.value = 1
            }
        )
    }
}
