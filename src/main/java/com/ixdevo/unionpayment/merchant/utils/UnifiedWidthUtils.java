/*
 * Gives every TextView passed in the width of the widest one, reading measured widths later on the
 * UI thread.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnifiedWidthUtils {

    /**
     * 统一宽度
     */
    public static void unifiedWidth(final TextView... views) {
        AppMethodBeat.i(4856);
        // Posting runs the measuring later through the first view's message queue rather than
        // during the call. At least one view is required, because views[0] is read straight away
        // and an empty call throws.
        views[0].post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4861);
                int width = views[0].getMeasuredWidth();
                for (int i = 1; i < views.length; i++) {
                    int measuredWidth = views[i].getMeasuredWidth();
                    width = Math.max(width, measuredWidth);

                }
                for (int i = 0; i < views.length; i++) {
                    views[i].setWidth(width);
                }
                AppMethodBeat.o(4861);
            }
        });
        AppMethodBeat.o(4856);
    }
}
