package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Draws nothing. It is one shared instance for any slot needing no content.
 */
internal val sendSmsDialogEmptyContent: @Composable () -> Unit = {}

/**
 * Grey 18sp "取消" (cancel) label for a button row.
 */
internal val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(text = "取消", color = Color(0xFFB1B1B1), fontSize = 18.sp)
}

/**
 * Red 18sp "确定" (confirm) label, the same size as cancel.
 */
internal val confirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = "确定", color = Color(0xFFFA4544), fontSize = 18.sp)
}
