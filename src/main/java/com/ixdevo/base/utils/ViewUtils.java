package com.ixdevo.base.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measuring views that are not laid out yet, and a guard against double clicks.
 */
public class ViewUtils {

    private static final long CLICK_INTERVAL = 500L;
    private static final int TAG_LAST_CLICK = 0x7f7f0001;

    /** The height the view wants at its parent's width (or unbounded width), in px. */
    public static int getViewHeight(View view) {
        if (view == null) {
            return 0;
        }
        int widthSpec;
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (parent != null && parent.getWidth() > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /** The width the view wants with no limit, in px. */
    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    /** False when the same view was clicked less than 500 ms ago. */
    public static boolean isClickValid(View view) {
        if (view == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        Object last = view.getTag(TAG_LAST_CLICK);
        if (last instanceof Long && now - (Long) last < CLICK_INTERVAL) {
            return false;
        }
        view.setTag(TAG_LAST_CLICK, now);
        return true;
    }
}
