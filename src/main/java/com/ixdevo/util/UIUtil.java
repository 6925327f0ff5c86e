package com.ixdevo.util;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class UIUtil {

    /** dp to px, rounded. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
