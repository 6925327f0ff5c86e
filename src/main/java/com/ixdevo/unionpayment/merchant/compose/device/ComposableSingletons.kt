/*
 * Exposes fixed composable lambdas as static mutable fields, grouped into one nested object per
 * page, so callers share a single lambda instance. Each lambda takes no arguments and draws
 * constant content: a light-grey hint text or an 80dp list spacer. Because the fields are var, any
 * code can replace a lambda, and every later reader sees the replacement.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 各页面共用的 Compose 单例 lambda
 *
 */
object ComposableSingletons {
    /**
     * The amount ceiling in this hint is display text only; nothing here enforces it.
     */
    object CashQrCodeBindAmountPageKt {
        /**
         * 金额输入框的占位文字
         *  “请输入金额，最高99999.99元”
         *
         */
        @JvmField
        var amountHint: @Composable () -> Unit = {
            Text("请输入金额，最高99999.99元", color = Color(0xFFCCCCCC), fontSize = 18.sp)
        }
    }

    // Not named ...PageKt: the Compose plugin generates ComposableSingletons$<File>Kt classes for the pages.
    object AddRemarkInQrCodePage {
        /**
         * 备注名称输入框的占位文字
         *
         *  “请输入备注名称”
         *
         */
        @JvmField
        var remarkNameHint: @Composable () -> Unit = {
            Text("请输入备注名称", color = Color(0xFFCCCCCC), fontSize = 15.sp)
        }
    }

    /**
     * Because bottomSpacer has a LazyItemScope receiver, it can be passed directly as an item's
     * content in a lazy list. The 80dp height is a fixed value.
     */
    object ChangeQrCodeReportPage {

        /**
         * 列表底部 80dp 留白
         *
         */
        @JvmField
        var bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(80.dp)) }
    }
}
