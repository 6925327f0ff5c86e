/*
 * Works on the layout-params height rather than the measured one, so each setHeight lays the view
 * out again through setLayoutParams.
 */
package com.ixdevo.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes a view's layout height as a property ("height") for ObjectAnimator.
 */
public class ViewSizeWrapper {

    private final View view;

    public ViewSizeWrapper(View view) {
        this.view = view;
    }

    public int getHeight() {
        return view.getLayoutParams() == null ? view.getHeight() : view.getLayoutParams().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With no layout params yet, a new height is simply dropped.
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
