/*
 * Shows a fallback screen for a navigation route that has no matching page. The unmatched route
 * string is echoed inside a YkContent frame.
 */
package com.ixdevo.unionpayment.merchant.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdevo.base_compase.YkContent

@Composable
fun PageNotFound(route: String) {
    YkContent(title = "路径未找到") {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The route is printed exactly as given, so an empty route still shows the trailing
            // text.
            Text(text = "$route route not find", modifier = Modifier.padding(10.dp))
        }
    }
}
