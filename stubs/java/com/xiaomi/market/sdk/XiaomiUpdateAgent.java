// Stand-in for Xiaomi market update SDK: without the Xiaomi market every check reports "no update" (status 1).
package com.xiaomi.market.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class XiaomiUpdateAgent {

    private static XiaomiUpdateListener sListener;
    private static Context sContext;

    private XiaomiUpdateAgent() {
    }

    public static void setUpdateListener(XiaomiUpdateListener listener) {
        sListener = listener;
    }

    /**
     * Ignored here, as is setUpdateAutoPopup, since this stub never checks the network or shows a
     * popup.
     */
    public static void setCheckUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    /**
     * constraint is ignored.
     */
    public static void update(Context context, boolean constraint) {
        sContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            XiaomiUpdateListener listener = sListener;
            if (listener != null) {
                listener.onUpdateReturned(1, new UpdateResponse());
            }
        });
    }

    /**
     * Opens the app's page in the Xiaomi market.
     */
    public static void arrange() {
        Context context = sContext;
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                    .setPackage("com.xiaomi.market")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
            // market not installed
        }
    }
}
