/*
 * Lets a caller decide, per adapter position, how much space surrounds each list item, and paints
 * the top and bottom parts of that space with one shared drawable. getItemOffsets asks the
 * LinearItemDecoration for the reserved rect, and onDraw asks again for each visible child to
 * place the drawable.
 */
package com.ixdevo.android.login.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：每个位置的偏移由 LinearItemDecoration 给出，偏移区域用其 Drawable 填充
 */
public class CustomRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    public interface LinearItemDecoration {
        Rect getItemOffsetRect(int position);

        Drawable getItemDecorationDrawable();
    }

    private final LinearItemDecoration decoration;

    public CustomRecyclerViewItemDecoration(LinearItemDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound report NO_POSITION; they, and positions where the
        // callback returns null, get no spacing.
        Rect rect = position == RecyclerView.NO_POSITION ? null : decoration.getItemOffsetRect(position);
        if (rect == null) {
            outRect.setEmpty();
        } else {
            outRect.set(rect);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable drawable = decoration.getItemDecorationDrawable();
        if (drawable == null) {
            return;
        }
        // Only the top and bottom offsets are painted; left and right offsets still reserve space
        // but stay empty.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect rect = decoration.getItemOffsetRect(position);
            if (rect == null) {
                continue;
            }
            int left = child.getLeft();
            int right = child.getRight();
            if (rect.top > 0) {
                // The strip sits just above the child and spans its width: a child top of 200 and
                // rect.top of 10 give bounds from 190 to 200.
                drawable.setBounds(left, child.getTop() - rect.top, right, child.getTop());
                drawable.draw(c);
            }
            if (rect.bottom > 0) {
                drawable.setBounds(left, child.getBottom(), right, child.getBottom() + rect.bottom);
                drawable.draw(c);
            }
        }
    }
}
