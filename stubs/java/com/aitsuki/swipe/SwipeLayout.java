// Stand-in for aitsuki SwipeLayout (not served): a row whose children with layout_gravity start/end are menus laid out just outside the left/right edge (hidden); the other children fill the row. No swipe gesture.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                continue;
            }
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int childWidth = child.getMeasuredWidth();
            if (horizontal == Gravity.LEFT) {
                child.layout(-childWidth, child.getTop(), 0, child.getBottom());
            } else if (horizontal == Gravity.RIGHT) {
                child.layout(width, child.getTop(), width + childWidth, child.getBottom());
            }
        }
    }
}
