/*
 * Registers a screen on/off receiver on a singleton. On screen off it starts PixelActivity in a
 * new task. On screen on it finishes the activity recorded through setKeepLiveActivity, then
 * broadcasts finish_Activity within the app package. setServiceForeground promotes a service with
 * an ongoing notification built by PushSet. registerReceiver and unRegisterReceiver are
 * synchronized and guarded, so calling either twice has no further effect.
 */
package com.ixdevo.modules.keeplive;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.ixdevo.unionpayment.merchant.push.set.PushSet;

import java.lang.ref.WeakReference;

/**
 * Keeps the process alive while the screen is off: a one-pixel {@link PixelActivity} is shown on
 * screen off and closed on screen on; {@link KeepliveService} runs in the foreground.
 */
public class KeepLiveManager {

    /**
     * Fixed notification id, so each startForeground call replaces the same ongoing notification
     * instead of adding another.
     */
    private static final int FOREGROUND_ID = 0x4b4c;

    private static final KeepLiveManager INSTANCE = new KeepLiveManager();

    /**
     * A weak reference, so this singleton does not keep a closed activity in memory.
     */
    private WeakReference<Activity> keepLiveActivity;
    private BroadcastReceiver screenReceiver;

    public static KeepLiveManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerReceiver(Context context) {
        // Only one receiver is registered at a time. Later calls are ignored until
        // unRegisterReceiver clears the field.
        if (screenReceiver != null) {
            return;
        }
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    startKeepLiveActivity(ctx);
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    finishKeepLiveActivity(ctx);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Not exported, so other apps cannot send to it, while system broadcasts such as screen on
        // and off still arrive.
        ContextCompat.registerReceiver(context, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public synchronized void unRegisterReceiver(Context context) {
        if (screenReceiver == null) {
            return;
        }
        // unregisterReceiver throws if this context did not register the receiver. The error is
        // only logged, and the field is cleared anyway so registration can happen again.
        try {
            context.unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenReceiver = null;
    }

    public void setServiceForeground(Service service) {
        try {
            service.startForeground(FOREGROUND_ID, PushSet.sendOngoingNotification(service));
        } catch (Exception e) {
            // not allowed from the background on newer systems; the service keeps running as sticky
            e.printStackTrace();
        }
    }

    public void setKeepLiveActivity(Activity activity) {
        keepLiveActivity = new WeakReference<>(activity);
    }

    private void startKeepLiveActivity(Context context) {
        Intent intent = new Intent(context, PixelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishKeepLiveActivity(Context context) {
        // A missing, collected or already finishing activity is skipped, and the reference is
        // dropped in every case.
        Activity activity = keepLiveActivity == null ? null : keepLiveActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        keepLiveActivity = null;
        // The finish_Activity broadcast goes out even when no activity was recorded, and it
        // reaches only receivers inside this package.
        context.sendBroadcast(new Intent("finish_Activity").setPackage(context.getPackageName()));
    }
}
