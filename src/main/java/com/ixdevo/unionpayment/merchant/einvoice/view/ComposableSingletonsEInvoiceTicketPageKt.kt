package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Grey 15sp hint text "请输入" ("please enter") for an input field.
 */
internal val inputHint: @Composable () -> Unit = {
    Text(text = "请输入", color = Color(0xFFC2C8CD), fontSize = 15.sp)
}
