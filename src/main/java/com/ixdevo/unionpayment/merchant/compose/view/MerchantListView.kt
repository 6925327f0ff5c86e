/*
 * Shows merchants as a dimmed full-screen list and reports every tap through one callback, keeping
 * no selection state of its own. Each row reads the bean's isSelected flag to draw its marker and
 * to decide what to report, so the caller must update the list for a choice to show.
 */
package com.ixdevo.unionpayment.merchant.compose.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean

@Composable
fun MerchantListView(
    list: List<ShopDataBean>,
    onItemClick: (clickItem: ShopDataBean?) -> Unit
) {
    // The clickable on the whole list catches taps outside any row, so a tap on the dimmed area
    // below the rows reports null, the same value as deselecting.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x6F000000))
            .clickable { onItemClick.invoke(null) }
    ) {

        // Each bean becomes a divider line above a 55dp row; an empty list shows only the dimmed
        // backdrop.
        items(list) {
            Divider(
                color = Color(0xFFF0F0F0)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    // Tapping the selected item again clears the selection
                    .clickable { onItemClick.invoke(if (it.isSelected) null else it) }
                    .background(Color.White)
                    .padding(start = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

            ) {

                // Draws a 14dp ring with a 3dp border, red when selected and grey otherwise; the
                // 360dp corner radius is more than half of 14dp, so the shape is a full circle.
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .border(
                            BorderStroke(
                                3.dp,
                                Color(if (it.isSelected) 0xFFFA4544 else 0xFFE7E7E7)
                            ),
                            RoundedCornerShape(360.dp)
                        )
                )

                // A null merchantName shows as empty text, and the row keeps its height and
                // marker.
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = it.merchantName ?: "",
                    fontSize = 15.sp,
                    color = Color(0xFF333333)
                )
            }
        }
    }
}
