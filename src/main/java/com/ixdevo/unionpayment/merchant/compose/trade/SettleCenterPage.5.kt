package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.utils.ClickAbleWrapperUtil

@Composable
private fun ItemSelectView(tabs: List<String>, selectIndex: Int, onSelectChange: (Int) -> Unit) {
    // i and o use the same id and bracket the whole body, so an early return between them would
    // leave them unpaired.
    AppMethodBeat.i(1574);
    // Padding before the background leaves a 12dp margin outside the white card; the padding after
    // it insets the tabs inside the card.
    Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
        .background(Color.White, shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomStart = 0.dp, bottomEnd = 0.dp)).padding(top = 15.dp, bottom = 4.dp).padding(horizontal = 15.dp)) {
        tabs.forEachIndexed { index, s ->
            Modifier.weight(1f).let {
                // Only the outer corners of the first and last tab are rounded
                val (startRadius, endRadius) = if (index == 0) {
                    // With a single tab, index 0 wins, so only its start corners are rounded.
                    6.dp to 0.dp
                } else if (index == tabs.size - 1) {
                    0.dp to 6.dp
                } else {
                    0.dp to 0.dp
                }
                val shape = RoundedCornerShape(
                    topStart = startRadius,
                    topEnd = endRadius,
                    bottomStart = startRadius,
                    bottomEnd = endRadius
                )
                // A selectIndex outside the tab range leaves every tab outlined.
                if (index == selectIndex) {
                    it.background(color = Color(0xFFFA4544), shape = shape)
                } else {
                    it.border(BorderStroke(1.dp, Color(0xFFFA4544)), shape = shape)
                }
            }.let {
                // Keyed on the callback and index so each tab keeps the same click lambda across
                // recompositions and gets a new one only when either changes.
                val onClick = remember(onSelectChange, index) {
                    { onSelectChange(index) }
                }
                ClickAbleWrapperUtil.clickable(
                    it, false, null, null, onClick, 7, null,
                    "com/ixdevo/unionpayment/merchant/compose/trade/SettleCenterPageKt.ItemSelectView(line:771)"
                )
            }.padding(vertical = 6.dp).apply {
                // The vertical padding comes after the fill and clickable, so both cover the 6dp.
                Text(
                    text = s,
                    modifier = this,
                    color = if (index == selectIndex) Color.White else Color(0xFFFA4544),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    AppMethodBeat.o(1574);
}

@Composable
private fun LoadMoreFinish(
    text: String,
) {
    AppMethodBeat.i(1580);
    Row(modifier = Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        Text(text = text, color = Color(0xFF999999), fontSize = 12.sp)
    }
    AppMethodBeat.o(1580);
}
