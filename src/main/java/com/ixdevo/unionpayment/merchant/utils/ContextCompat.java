package com.ixdevo.unionpayment.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity from any context: outside an Activity the intent gets FLAG_ACTIVITY_NEW_TASK.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    /**
     * @param requestCode greater than 0 starts for a result (only from an Activity)
     */
    public static void startActivity(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            if (requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
