/*
 * Draws a filled circle: a square Box of the given size gets a background whose 360.dp corner
 * radius is clamped to half the side, fully rounding sizes up to 720.dp.
 */
package com.ixdevo.base_compase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Circle(size: Dp,color:Color,modifier:Modifier= Modifier){
    Box(modifier = modifier
        .size(size)
        .background(color, RoundedCornerShape(360.dp)))
}
