/*
 * Default settings navigation, which vendor subclasses extend by overriding selfLaunchComponents.
 * The check methods read a system service. The to... methods build an intent and fall back when it
 * cannot start. toSelfLaunchSetting walks the vendor screens and ends at the app details page.
 * start adds a new-task flag outside an activity and falls back to the general settings screen.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.LogUtils;

/**
 * Settings shortcuts of a plain Android ROM. Vendor ROMs name their auto-start screens in
 * {@link #selfLaunchComponents()}; when none opens, the app's details page is shown.
 */
public class AndroidRom {

    protected static final String TAG = "PUSH_LOG_Rom";

    /**
     * The vendor's auto-start (self launch) settings screens, tried in order.
     */
    protected ComponentName[] selfLaunchComponents() {
        // An empty array sends toSelfLaunchSetting straight to the app details page.
        return new ComponentName[0];
    }

    public boolean isMusicVolumeEnabled(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only a stream at its maximum counts as enabled: volume 14 of 15 returns false, and a
        // missing AudioManager also gives false.
        return am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) >= am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void openMusicVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        try {
            // Flag 0 sets the volume without showing the system volume panel.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        } catch (SecurityException e) {
            // do-not-disturb forbids changing the volume
            LogUtils.e(TAG, "openMusicVolume " + e);
        }
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void toNotificationSetting(Activity activity, int requestCode) {
        Intent intent;
        // From API 26 the app's own notification settings can be opened directly; older versions
        // get the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetails(activity);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // This fallback is not guarded, so an exception here reaches the caller.
            activity.startActivityForResult(appDetails(activity), requestCode);
        }
    }

    public void toSelfLaunchSetting(Context context) {
        for (ComponentName component : selfLaunchComponents()) {
            // NEW_TASK is added because the context need not be an activity.
            Intent intent = new Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                // The first screen that starts ends the loop. A screen that is missing or cannot
                // be opened throws, and the next component is tried.
                return;
            } catch (Exception e) {
                LogUtils.d(TAG, "no self launch screen " + component);
            }
        }
        start(context, appDetails(context));
    }

    public void toPowerWhitelistSetting(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Intent intent;
        // If the app is not yet exempt, the system dialog asking to exempt this package is shown;
        // once exempt, the general battery optimisation list opens instead.
        if (pm != null && !pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
            intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        }
        start(context, intent);
    }

    protected Intent appDetails(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    protected void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {
                LogUtils.e(TAG, "no settings screen " + e);
            }
        }
    }
}
