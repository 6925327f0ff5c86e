/*
 * A focusable popup window that, when dropped below an anchor, sets its own height to fill the
 * screen from the anchor's bottom edge down to the navigation bar.
 */
package com.ixdevo.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class YkTopPopupWindow extends PopupWindow {
    private Context context;

    public YkTopPopupWindow(Context context) {
        super(context);
        this.context = context;
        this.setFocusable(true);
    }

    @Override
    public void showAsDropDown(@NonNull View anchor, int xoff, int yoff, int gravity) {
        int[] location = new int[2];

        anchor.getLocationOnScreen(location);

        // The context must be an Activity, or this cast fails. For example, a 2000px screen with
        // an anchor top at 300px, an anchor 100px tall and a 120px navigation bar gives a height
        // of 1480px.
        int height = BarUtils.isNavBarVisible((Activity)this.context) ? BarUtils.getNavBarHeight() : 0;
        this.setHeight(ScreenUtils.getScreenHeight() - location[1] - anchor.getHeight() - height);
        super.showAsDropDown(anchor, xoff, yoff, gravity);

    }
}
