package com.ixdevo.unionpayment.merchant.widget.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Gaps between the cells of a grid: [horizontalDp] between columns, [verticalDp] between rows (none at
 * the outer edges). With another layout manager every item but the first gets the vertical gap on top.
 */
class GridMarginDecoration(horizontalDp: Int, verticalDp: Int) : RecyclerView.ItemDecoration() {

    private val horizontal = SizeUtils.dp2px(horizontalDp.toFloat())
    private val vertical = SizeUtils.dp2px(verticalDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val column = position % spanCount
            // Each cell gives up the same width, so the columns stay equal.
            outRect.left = column * horizontal / spanCount
            outRect.right = horizontal - (column + 1) * horizontal / spanCount
            outRect.top = if (position >= spanCount) vertical else 0
        } else {
            outRect.top = if (position > 0) vertical else 0
        }
    }
}
