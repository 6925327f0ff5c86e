/*
 * Adds dp-based margins around the items of a RecyclerView laid out by a LinearLayoutManager.
 * Items get the outer margins at the two ends of the list and across its width. Between
 * neighbours, each item gets half of the inner spacing on each side.
 */
package com.ixdevo.unionpayment.merchant.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ListMarginDecoration extends RecyclerView.ItemDecoration {

    private final int top;

    private final int bottom;

    private final int right;

    private final int left;

    private final int inner;

    public ListMarginDecoration(int left, int top, int right, int bottom, int inner) {
        // All five values are converted from dp to pixels once here, so getItemOffsets works only
        // in pixels.
        this.left = SizeUtils.dp2px(left);
        this.top = SizeUtils.dp2px(top);
        this.right = SizeUtils.dp2px(right);
        this.bottom = SizeUtils.dp2px(bottom);
        this.inner = SizeUtils.dp2px(inner);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager gets no offsets, and outRect is left untouched.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        int total = state.getItemCount();

        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();

        if (orientation == LinearLayoutManager.VERTICAL) {
            // Each neighbour adds inner / 2, so two items end up inner apart; for inner 9 px each
            // half is 4, giving 8 px. A single item is both position 0 and total - 1, so it gets
            // both the top and the bottom margin.
            outRect.set(
                    left,
                    position == 0 ? top : inner / 2,
                    right,
                    position == total - 1 ? bottom : inner / 2
            );
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(
                    position == 0 ? left : inner / 2,
                    top,
                    position == total - 1 ? right : inner / 2,
                    bottom
            );
        }

    }
}
