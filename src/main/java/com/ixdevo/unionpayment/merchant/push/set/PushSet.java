/*
 * Gathers the app's push-related device settings in one place. User switches are kept in
 * UserCache: the broadcast master switch, auto max volume, and whether the self-start and
 * battery-optimization screens were visited. Volume, notification permission, self-start and
 * power-whitelist work goes to an AndroidRom helper picked by device manufacturer. It also builds
 * the ongoing notification and the PendingIntents that send notification clicks to
 * NotificationActionReceiver, told apart by action. onCreate resets the two "checked" flags.
 */
package com.ixdevo.unionpayment.merchant.push.set;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.cache.UserCache;
import com.ixdevo.log.LogOne;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.push.NotificationActionReceiver;
import com.ixdevo.unionpayment.merchant.push.PushConst;
import com.ixdevo.unionpayment.merchant.push.data.PushMarketData;
import com.ixdevo.unionpayment.merchant.push.set.rom.AndroidRom;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomHuawei;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomMeizu;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomOneplus;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomOppo;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomSamsung;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomVivo;
import com.ixdevo.unionpayment.merchant.push.set.rom.RomXiaomi;
import com.ixdevo.unionpayment.merchant.systom.FloatPermissionManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class PushSet {

    /**
     * Weakly held cache of the ROM helper. If it is collected, getAndroidRom simply builds a new
     * one, so nothing relies on the instance staying the same.
     */
    private static WeakReference<AndroidRom> romWeakRef;

    /**
     * Upper-cases the manufacturer with Locale.ROOT so matching does not depend on device locale,
     * e.g. "Xiaomi" becomes "XIAOMI" and picks RomXiaomi. Unknown makers fall back to the generic
     * AndroidRom. The returned strong reference keeps the helper alive while the caller uses it.
     * The method is not synchronized, so concurrent first calls may each build a helper, and the
     * last one is cached.
     */
    private static AndroidRom getAndroidRom() {
        AndroidRom rom = romWeakRef == null ? null : romWeakRef.get();
        if (rom == null) {
            switch (Build.MANUFACTURER.toUpperCase(Locale.ROOT)) {
                case "ONEPLUS":
                    rom = new RomOneplus();
                    break;
                case "HUAWEI":
                    rom = new RomHuawei();
                    break;
                case "MEIZU":
                    rom = new RomMeizu();
                    break;
                case "XIAOMI":
                    rom = new RomXiaomi();
                    break;
                case "VIVO":
                    rom = new RomVivo();
                    break;
                case "SAMSUNG":
                    rom = new RomSamsung();
                    break;
                case "OPPO":
                    rom = new RomOppo();
                    break;
                default:
                    rom = new AndroidRom();
                    break;
            }
            romWeakRef = new WeakReference<>(rom);
        }
        return rom;
    }

    /**
     * 设置/取消 播报总开关
     */
    public static void setPushMasterEnable(boolean enable) {
        UserCache.commitBool(PushConst.ConfigKey.KEY_PUSH_BROADCAST_ENABLE, enable);
    }


    /**
     * 获取 播报总开关 状态
     *
     * @return true已开启
     */
    public static boolean isPushMasterEnable() {
        // Defaults to true, so broadcasting counts as on until the user turns it off.
        return UserCache.getBool(PushConst.ConfigKey.KEY_PUSH_BROADCAST_ENABLE, true);
    }

    /**
     * 设置/取消 推送通知自动调高音量
     */
    public static void setPushVolumeMaxEnable(Context context, boolean enable) {
        UserCache.commitBool(PushConst.ConfigKey.KEY_PUSH_SELF_VOLUME_MAX, enable);
        // Only enabling touches the system volume; disabling just stores the flag and leaves the
        // current volume as it is.
        if (enable) {
            getAndroidRom().openMusicVolume(context);
        }
    }

    /**
     * 音量开关开启，但系统音量未调至最大值 -> 修正音量
     */
    public static void autoVolumeSet(final Context context) {
        // Corrects the volume only when the stored switch is on (default true) and the ROM reports
        // music volume not enabled. It reuses setPushVolumeMaxEnable(true), which also writes the
        // flag as true again.
        if (!getAndroidRom().isMusicVolumeEnabled(context) && isPushVolumeMaxOpen()) {
            setPushVolumeMaxEnable(context, true);
        }
    }


    /**
     * 推送通知自动调高音量 开关是否开启
     */
    private static boolean isPushVolumeMaxOpen() {
        return UserCache.getBool(PushConst.ConfigKey.KEY_PUSH_SELF_VOLUME_MAX, true);
    }

    /**
     * 音量开关和 系统的音量 是否调至最大值
     */
    public static boolean isPushVolumeMaxEnabled(Context context) {
        // Both must hold: for example, switch on but the ROM reporting the music volume not
        // enabled gives false.
        return getAndroidRom().isMusicVolumeEnabled(context) && isPushVolumeMaxOpen();
    }

    /* ============================= 【通知交互】 ============================= */

    /**
     * 是否已打开通知设置
     */
    public static boolean isNotificationEnabled(Context context) {
        return getAndroidRom().isNotificationEnabled(context);
    }

    /**
     * 前往默认通知设置
     */
    public static void toNotificationSetting(Activity activity, int requestCode) {
        getAndroidRom().toNotificationSetting(activity, requestCode);
    }

    /**
     * 取消所有通知
     */
    public static void cancelNotification(Context context) {
        // Failures from the service lookup or cancelAll are printed and swallowed, so callers
        // never see an exception.
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            LogOne.d("清除所有通知");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建常驻通知
     */
    public static Notification sendOngoingNotification(Context context) {
        try {
            LogUtils.d(PushConst.TAG, "sendOngoingNotification 发送通知 ");
            // getNotificationChannel returns the existing channel, so channel "2" is created only
            // once, with high importance, on Android O and later. Below O no channel is made and
            // the id goes only to the builder.
            String channelId = "2";
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel(channelId, "重要", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            String app_name = context.getString(R.string.app_name);
            // The notification is only built and returned, not posted; the caller has to show it.
            // Auto-cancel off together with ongoing keeps it from being dismissed on tap or by
            // swipe.
            return new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(app_name + "与您一起加油！")
                    .setContentText(app_name + "常驻通知")
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(PushConst.TAG, "sendOngoingNotification 发送通知 Exception " + e);
            // On any failure an empty Notification is returned instead of null, so callers need no
            // null check.
            return new Notification();
        }
    }

    /**
     * 通知栏点击事件 - 交易流水
     */
    public static PendingIntent buildTransPushPendingIntent(Context context) {
        // Explicit receiver class with the application context, so the broadcast goes only to
        // NotificationActionReceiver.
        Intent intent = new Intent(context.getApplicationContext(), NotificationActionReceiver.class);
        intent.setAction(PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_TRANS);
        // Request code 0 is shared with the feedback intent. They stay separate PendingIntents
        // because their actions differ.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent buildMsgDetailPendingIntent(Context context, String pushMessageId) {
        // Click target for a message notification; the message id rides along under the extra key
        // "id" for NotificationActionReceiver to read.
        Intent myintent = new Intent(context.getApplicationContext(), NotificationActionReceiver.class);
        myintent.setAction(PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_OPERATION);
        myintent.putExtra("id", pushMessageId);
        // All message-detail intents share this action and extras are not part of intent matching,
        // so the current time in milliseconds, truncated to int, is the request code. Each
        // notification thus keeps its own PendingIntent and "id".
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), myintent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 通知栏点击事件 - 营销活动
     */
    public static PendingIntent buildMarketPendingIntent(Context context, PushMarketData data) {
        Intent intent = new Intent(context.getApplicationContext(), NotificationActionReceiver.class);
        intent.setAction(PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_MARKET);
        intent.putExtra(NotificationActionReceiver.PARAM_MARKET, data);
        // Uses the same time-based request code as the message-detail intent, so each marketing
        // notification keeps its own PushMarketData extra. Two intents built within the same
        // millisecond would share a request code, and FLAG_UPDATE_CURRENT would replace the older
        // extra with the newer one.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 通知栏点击事件 - 反馈
     */
    public static PendingIntent buildFeedbackPendingIntent(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), NotificationActionReceiver.class);
        intent.setAction(PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_FEEDBACK);
        // No extras are attached, so with the fixed request code each call returns the same
        // PendingIntent for this action.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /* ============================= 【自启动设置】 ============================= */


    /**
     * 前往自启动设置
     */
    public static void toSelfStartSetting(Context context) {
        // The flag is written after the screen is launched. It records only that the user was sent
        // there, not that self-start was actually allowed.
        getAndroidRom().toSelfLaunchSetting(context);
        UserCache.commitBool(PushConst.ConfigKey.KEY_PUSH_SELF_START_CHEK, true);
    }

    /**
     * 检测过自启动设置
     */
    public static boolean isSelfStartChecked() {
        // False until toSelfStartSetting runs, and onCreate sets it back to false.
        return UserCache.getBool(PushConst.ConfigKey.KEY_PUSH_SELF_START_CHEK, false);
    }

    /**
     * 悬浮窗权限是否已开启
     */
    public static boolean isFloatPermissionEnable(Context context) {
        // Both permission calls go to the FloatPermissionManager singleton and store nothing in
        // UserCache, unlike the self-start and power screens.
        return FloatPermissionManager.getInstance().checkPermission(context);
    }

    public static void toFloatPermiSetting(Context context) {
        FloatPermissionManager.getInstance().applyPermission(context);
    }

    /**
     * 电池优化白名单设置
     */
    public static void toPowerOptimSetting(Context context) {
        // As with self-start, the flag only records that the whitelist screen was opened, not what
        // the user chose there.
        getAndroidRom().toPowerWhitelistSetting(context);
        UserCache.commitBool(PushConst.ConfigKey.KEY_POWER_OPTIMIZATION_CHEK, true);
    }

    /**
     * 检测过电池优化白名单设置
     */
    public static boolean isPowerOptimChecked() {
        return UserCache.getBool(PushConst.ConfigKey.KEY_POWER_OPTIMIZATION_CHEK, false);
    }


    /* ============================= 【生命周期】 ============================= */

    public static void onCreate() {
        // Clears both "checked" flags so they hold only from a visit to the next onCreate. The
        // broadcast and volume switches are left unchanged.
        UserCache.commitBool(PushConst.ConfigKey.KEY_PUSH_SELF_START_CHEK, false);
        UserCache.commitBool(PushConst.ConfigKey.KEY_POWER_OPTIMIZATION_CHEK, false);
    }

}
