/*
 * Swaps a target view in its parent for another view, such as a loading, empty or error layout,
 * keeping the same child position and layout params, and can swap it back. The parent, index and
 * params are captured lazily on the first showLayout call. After that, every swap removes whatever
 * sits at the captured index and inserts the requested view there.
 */
package com.ixdevo.base.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the given view in its parent for another layout (loading, empty, error) at the same
 * position and with the same layout params, and back.
 */
public class VaryViewHelper implements IVaryViewHelper {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    /**
     * Runs once, since parentView is non-null afterwards. If the view is not among the parent's
     * children, viewIndex stays 0.
     */
    private void init() {
        params = view.getLayoutParams();
        if (view.getParent() != null) {
            parentView = (ViewGroup) view.getParent();
        } else {
            // A detached view falls back to the content frame of its root view.
            parentView = view.getRootView().findViewById(android.R.id.content);
        }
        int count = parentView.getChildCount();
        for (int index = 0; index < count; index++) {
            if (view == parentView.getChildAt(index)) {
                viewIndex = index;
                break;
            }
        }
        currentView = view;
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public void showLayout(View view) {
        if (parentView == null) {
            init();
        }
        this.currentView = view;
        // Only swap when another view is shown at the helper's position.
        if (parentView.getChildAt(viewIndex) != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // A view may have only one parent, and addView would fail if it still had one.
                parent.removeView(view);
            }
            parentView.removeViewAt(viewIndex);
            // The original params are reused, so every swapped-in layout occupies exactly the
            // target's space.
            parentView.addView(view, viewIndex, params);
        }
    }

    @Override
    public View inflate(int layoutId) {
        // Inflated without a root, so its own root layout params are ignored and showLayout's
        // captured params apply.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getView() {
        return view;
    }
}
