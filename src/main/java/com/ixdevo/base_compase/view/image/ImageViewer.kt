/*
 * Displays a bitmap that can be scaled around a chosen point. ViewerState holds the scale, the
 * pivot in box pixels and the box size. ImageViewer writes the size from onSizeChanged, reads all
 * three in the image's graphicsLayer, and forwards double taps to the callback set on ViewerScope.
 * Nothing here calls toggleScale; because it suspends, a caller's onDoubleTap has to launch it in
 * a coroutine.
 */
package com.ixdevo.base_compase.view.image

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Zoom state of an ImageViewer: the scale and the point it zooms around.
 */
class ViewerState {
    var scale by mutableFloatStateOf(1f)
        private set
    /**
     * An offset in the box's pixels, turned into a fraction of size when the image is drawn.
     */
    internal var pivot by mutableStateOf(Offset.Zero)
    /**
     * A plain field, not snapshot state, so a change to it does not by itself cause a redraw.
     */
    internal var size = IntSize.Zero

    /**
     * Zooms in twice around [offset], or back to the whole image when already zoomed.
     */
    suspend fun toggleScale(offset: Offset) {
        // The pivot moves only when starting from 1x, so zooming out shrinks back toward the same
        // point it zoomed into.
        if (scale == 1f) pivot = offset
        // Any scale above 1 animates to 1; exactly 1 animates to 2.
        animate(scale, if (scale > 1f) 1f else 2f) { value, _ -> scale = value }
    }
}

@Composable
fun rememberViewerState(): ViewerState = remember { ViewerState() }

/**
 * Gesture callbacks a caller sets on the viewer.
 */
class ViewerScope {
    var onDoubleTap: (Offset) -> Unit = {}
}

/**
 * Shows [bitmap] fitted in the box; a double tap runs the scope's onDoubleTap.
 */
@Composable
fun ImageViewer(
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap?,
    viewerState: ViewerState = rememberViewerState(),
    scope: ViewerScope.() -> Unit = {},
) {
    // apply runs on every recomposition, so the remembered scope always holds the latest
    // callbacks. pointerInput(Unit) is never restarted, but it still calls through this same
    // object.
    val viewerScope = remember { ViewerScope() }.apply(scope)
    Box(
        modifier = modifier
            .onSizeChanged { viewerState.size = it }
            .pointerInput(Unit) {
                detectTapGestures(onDoubleTap = { viewerScope.onDoubleTap(it) })
            }
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.graphicsLayer {
                    scaleX = viewerState.scale
                    scaleY = viewerState.scale
                    val size = viewerState.size
                    if (size.width > 0 && size.height > 0) {
                        // A pivot of (300, 200) in a 600x400 box gives the origin (0.5, 0.5), the
                        // centre. Until the size is known, the default origin is kept.
                        transformOrigin = TransformOrigin(
                            viewerState.pivot.x / size.width,
                            viewerState.pivot.y / size.height
                        )
                    }
                }
            )
        }
    }
}
