/*
 * Modifier extensions and two small composables that give views a shared look: a red gradient,
 * solid, thin-bordered or dashed rounded background, a fixed-height button and a light divider.
 * MainButton picks between the gradient with a click handler and a flat pale fill. whiteBackground
 * delegates to backgroundWithRadius.
 */
package com.ixdevo.base_compase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fills the bounds with a two-stop red gradient running left to right, clipped to a rounded
 * rectangle with the given corner radius.
 */
fun Modifier.mainBackground(radius: Dp = 10.dp): Modifier {
    return background(
        shape = RoundedCornerShape(radius),
        brush = Brush.horizontalGradient(
            listOf(
                Color(0xFFFF4F4F),
                Color(0xFFE81D17)
            )
        )
    )
}

@Composable
fun MainButton(enable: Boolean = true, text: String, modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier
        .height(50.dp)
        .let {
            // Only the enabled branch adds clickable, so a disabled button ignores taps and shows
            // a lighter flat fill; both branches keep the same 10.dp corners.
            return@let if (enable) it
                .mainBackground()
                .clickable(onClick = onClick) else it
                .backgroundWithRadius(Color(0xFFF2A19E), 10.dp)
        }, contentAlignment = Alignment.Center) {
        Text(text = text, color = Color.White, fontSize = 18.sp)

    }
}

fun Modifier.borderBackground(color: Color, radius: Dp = 10.dp): Modifier {
    return border(
        BorderStroke(0.5.dp, color),
        RoundedCornerShape(radius)
    )

}

/**
 * 虚线背景
 */
fun Modifier.dashedBackground(color: Color, radius: Dp = 10.dp): Modifier {
    // Width and dash lengths are in pixels, not dp: a 1 px line with 10 px dashes and 10 px gaps,
    // so it looks thinner on denser screens.
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), phase = 0f)
    )
    // drawBehind paints beneath the content and takes no layout space; the stroke is centred on
    // the bounds, so half a pixel falls outside them.
    return drawBehind {
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(radius.toPx(), radius.toPx()),
            style = stroke
        )
    }

}

fun Modifier.backgroundWithRadius(color: Color, radius: Dp): Modifier {
    return background(color = color, shape = RoundedCornerShape(radius))
}

fun Modifier.whiteBackground(radius: Dp): Modifier {
    return this.backgroundWithRadius(Color.White, radius)
}

@Composable
fun CommonDivider(modifier: Modifier = Modifier) {
    return Divider(
        color = Color(0xFFF0F0F0),
        modifier = modifier,
        thickness = 0.5.dp
    )
}
