/*
 * Shows a string on one line and cuts any overflow with an ellipsis. The AppMethodBeat.i and o
 * calls bracket the body with the same id and must stay paired.
 */
package com.ixdevo.unionpayment.merchant.compose.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

import com.tencent.matrix.trace.core.AppMethodBeat

@Composable
fun EllipsisText(text: String) {
    AppMethodBeat.i(1306)
    val density = LocalDensity.current
    // Keyed on density, so the same callback instance is kept across recompositions until the
    // screen density changes.
    val onTextLayout = remember(density) {
        { textLayoutResult: TextLayoutResult ->
            AppMethodBeat.i(1293)
            with(density) { textLayoutResult.size.width.toDp() }
            AppMethodBeat.o(1293)
            Unit
        }
    }
    Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, onTextLayout = onTextLayout)
    AppMethodBeat.o(1306)
}
