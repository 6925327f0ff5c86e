/*
 * Records in a static volatile flag whether this service is alive, set in onCreate and cleared in
 * onDestroy. checkWatchSerExist reads that flag to call open again, and open starts this service
 * and KeepliveService.
 */
package com.ixdevo.unionpayment.merchant.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixdevo.modules.keeplive.KeepliveService;

/**
 * 推送保活服务：登录后启动并常驻（START_STICKY），推送到达时确认其仍在运行
 */
public class WatchService extends Service {

    private static volatile boolean running;

    public static void open(Context context) {
        // Any exception from startService is swallowed, so the flag stays false and a later check
        // tries again.
        try {
            context.startService(new Intent(context, WatchService.class));
            // 熄屏时的一像素页与前台服务保活
            context.startService(new Intent(context, KeepliveService.class));
        } catch (Exception ignored) {
            // 后台不允许启动服务时忽略，下次推送到达再检查
        }
    }

    public static void checkWatchSerExist(Context context) {
        if (!running) {
            open(context.getApplicationContext());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
