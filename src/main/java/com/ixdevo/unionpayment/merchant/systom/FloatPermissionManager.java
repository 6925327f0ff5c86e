/*
 * Holds one eager singleton that checks and requests the overlay permission. checkPermission reads
 * the system setting. applyPermission only opens this package's grant screen and does not report
 * the outcome, so checkPermission has to be called again afterwards.
 */
package com.ixdevo.unionpayment.merchant.systom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "draw over other apps" (floating window) permission.
 */
public class FloatPermissionManager {

    private static final FloatPermissionManager INSTANCE = new FloatPermissionManager();

    public static FloatPermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen where the user grants it.
     */
    public void applyPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // An activity can only be started from a non-activity context with FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If the screen is missing, the error is only printed and the user sees nothing open.
            e.printStackTrace();
        }
    }
}
