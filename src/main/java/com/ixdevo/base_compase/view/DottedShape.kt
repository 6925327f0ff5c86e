/*
 * Builds Compose shapes whose outline is a row or a column of evenly spaced rectangles. Each shape
 * converts its Dp step to pixels, rounds how many steps fit the length, then stretches the step so
 * the dots span that full length.
 */
package com.ixdevo.base_compase.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.roundToInt

data class DottedShape(val step: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline.Generic {
        val path = Path()
        val stepPx = density.run { step.toPx() }
        // Spread the dots evenly so they fill the whole width
        val dotsCount = (size.width / stepPx).roundToInt()
        // For a width of 100px and a step of 30px, 100/30 rounds to 3, so realStep is about 33.3px
        // and each dot is about 16.7px wide. A width under half a step rounds to zero dots and
        // leaves the path empty.
        val realStep = size.width / dotsCount
        // Each dot covers half of its step, the other half is the gap
        val dotSize = Size(realStep / 2, size.height)
        repeat(dotsCount) {
            path.addRect(Rect(offset = Offset(realStep * it, 0f), size = dotSize))
        }
        path.close()

        return Outline.Generic(path)
    }
}

/**
 * Like DottedShape, with the dots running down the height.
 */
data class VerticalDottedShape(val step: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline.Generic {
        val path = Path()
        val stepPx = density.run { step.toPx() }
        // Same rounding as the horizontal shape, applied to the height, with each dot spanning the
        // full width.
        val dotsCount = (size.height / stepPx).roundToInt()
        val realStep = size.height / dotsCount
        val dotSize = Size(size.width, realStep / 2)
        repeat(dotsCount) {
            path.addRect(Rect(offset = Offset(0f, realStep * it), size = dotSize))
        }
        path.close()

        return Outline.Generic(path)
    }
}
