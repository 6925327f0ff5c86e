/*
 * Draws a 55dp white top bar. A back icon on the left calls the upPress action from
 * LocalMainActions, and a tappable pill in the centre holds a shortened title and a down arrow,
 * running titleClick when tapped. The caller's optional rightButton is placed at the right edge.
 * All three children share one Box, and each is positioned by its own or the Box's alignment.
 */
package com.ixdevo.unionpayment.merchant.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.view.backgroundWithRadius
import com.ixdevo.unionpayment.merchant.R

@Composable
fun MerchantAppBar(
    title: String,
    rightButton: @Composable () -> Unit = {},
    titleClick: () -> Unit
) {
    AppMethodBeat.i(1322)
    // Titles longer than 9 characters keep their first 4 and last 4 characters joined by "...".
    // For example, "ABCDEFGHIJKL" (12 characters) becomes "ABCD...IJKL". A title of exactly 9
    // characters is shown unchanged.
    val titleStr = if (title.length > 9) {
        (title.substring(0, 4) +
                "..."
                ) + title.substring(title.length - 4, title.length)
    } else {
        title
    }
    val actions = LocalMainActions.current
    // CenterEnd is the default for children without their own align, which is what pushes
    // rightButton to the right edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(Color.White),
        contentAlignment = Alignment.CenterEnd
    ) {
        IconButton(
            onClick = actions.upPress,
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.CenterStart)
        ) {
            Icon(
                ImageBitmap.imageResource(id = R.mipmap.ic_back), null
            )
        }
        // The background is applied before the padding, so the pill also covers the 15dp side
        // padding. Clickable comes after the padding, so taps only register on the inner content
        // area.
        Row(
            modifier = Modifier
                .backgroundWithRadius(
                    Color(0xFFF5F1F0),
                    360.dp
                )
                .height(33.dp)
                .align(Alignment.Center)
                .padding(horizontal = 15.dp)
                .clickable(
                    onClick = titleClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = titleStr, modifier = Modifier, maxLines = 1, color = Color(0xFFFB4645), fontSize = 15.sp)
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_stat),
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp)
            )
        }
        // Composed last in the Box, so it is drawn above the back button and title if they
        // overlap.
        rightButton()
    }
    AppMethodBeat.o(1322)
}
