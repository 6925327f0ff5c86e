package com.ixdevo.base_compase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A vertical line as tall as its row; [thickness] and [width] both name its width.
 */
@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = Color(0xFFEAEAEA),
    thickness: Dp = 1.dp,
    width: Dp = thickness,
) {
    Box(
        modifier
            .fillMaxHeight()
            .width(width)
            .background(color)
    )
}
