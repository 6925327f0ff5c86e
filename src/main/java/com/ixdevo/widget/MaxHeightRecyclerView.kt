/*
 * Rewrites the height spec as AT_MOST of the cap before RecyclerView measures, so short content
 * stays short.
 */
package com.ixdevo.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that wraps its content but never grows beyond [maxHeight] pixels.
 */
class MaxHeightRecyclerView(context: Context, private val maxHeight: Int) : RecyclerView(context) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = View.MeasureSpec.getSize(heightSpec)
        // UNSPECIFIED carries no usable size; otherwise, e.g., 800 px offered with a cap of 500
        // gives 500.
        val limit = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST))
    }
}
