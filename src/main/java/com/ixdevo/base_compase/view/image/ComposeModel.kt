/*
 * Holds a composable lambda plus a Compose state for its measured size; the content reports its
 * size through updateIntrinsicSize, and readers of intrinsicSize recompose on change.
 */
package com.ixdevo.base_compase.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize

class ComposeModel(
    private val content: @Composable ComposeModel.() -> Unit = {},
) {

    // Measured size of the content, observed by the viewer
    internal var intrinsicSize by mutableStateOf(IntSize.Zero)

    fun updateIntrinsicSize(size: IntSize) {
        intrinsicSize = size
    }

    @Composable
    fun PoseContent() {
        // The model is the receiver, so content can call updateIntrinsicSize itself.
        content(this)
    }

}
