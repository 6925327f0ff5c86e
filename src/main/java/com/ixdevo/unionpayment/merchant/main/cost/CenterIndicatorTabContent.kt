/*
 * Draws one tab of a centred-indicator tab row: a full-width box 50 dp tall with the title centred
 * at 16 sp, medium weight. A tap reports the tab's own index back through onTabClick, so the owner
 * decides which tab becomes selected.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdevo.unionpayment.merchant.compose.noRippleClickable

private class CenterIndicatorTabContent(
    val onTabClick: (Int) -> Unit,
    val index: Int,
    val title: String
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .noRippleClickable {
                    // The stored position is passed, so each tab reports only itself, whatever the
                    // current selection is.
                    onTabClick(index)
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }
}
