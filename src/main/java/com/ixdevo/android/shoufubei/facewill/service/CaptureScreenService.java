/*
 * Runs as a foreground service that turns a screen-capture permission result into a started or
 * stopped capture. A client starts it with an intent holding a "code" result code and a "data"
 * intent. onStartCommand stops the shared ScreenCaptureManager when the code is RESULT_CANCELED;
 * otherwise it posts a non-clearable notification and calls startForeground, then hands code and
 * data to ScreenCaptureManager.start. Binding returns a MyBinder whose getService gives a client
 * this instance, and onDestroy leaves the foreground and removes the notification.
 */
package com.ixdevo.android.shoufubei.facewill.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.FaceVerifyConst;

public class CaptureScreenService extends Service {
    /**
     * Being an inner class, the binder reaches the enclosing service, so a client bound in the
     * same process gets this service object itself.
     */
    public class MyBinder extends Binder{
        public CaptureScreenService getService(){
            return CaptureScreenService.this;
        }
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AppMethodBeat.i(12858);
        // Each onBind call makes a new binder, but every binder returns the same service instance.
        MyBinder binder = new MyBinder();
        AppMethodBeat.o(12858);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppMethodBeat.i(12862);
        boolean onUnbind = super.onUnbind(intent);
        AppMethodBeat.o(12862);
        return onUnbind;
    }

    @Override
    public void onRebind(Intent intent) {
        AppMethodBeat.i(12869);
        super.onRebind(intent);
        AppMethodBeat.o(12869);
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        AppMethodBeat.i(12871);
        super.onTaskRemoved(rootIntent);
        AppMethodBeat.o(12871);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppMethodBeat.i(12873);
        // With the default start mode the system may restart the service with a null intent; such
        // a start neither starts nor stops capture and only returns super's value.
        if (intent == null) {
            // Every return path calls AppMethodBeat.o before returning, so each i call stays
            // paired with its o call.
            AppMethodBeat.o(12873);
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing "code" extra defaults to -1, the same value as Activity.RESULT_OK, so it does
        // not take the cancel branch and is passed on to start.
        int code = intent.getIntExtra("code", -1);
        Intent data = intent.getParcelableExtra("data");
        if (code == Activity.RESULT_CANCELED){
            // 如果允许返回结果码是0, 那么就直接停止这次录屏任务
            ScreenCaptureManager.getInstance().stop();
            int onStartCommand = super.onStartCommand(intent, flags, startId);
            AppMethodBeat.o(12873);
            return onStartCommand;
        }
        // The notification is posted and startForeground called before start(code, data), so the
        // service is already in the foreground when capture begins.
        createNotificationChannel(intent);
        ScreenCaptureManager.getInstance().start(code, data);
        int onStartCommand = super.onStartCommand(intent, flags, startId);
        AppMethodBeat.o(12873);
        return onStartCommand;
    }
    private void createNotificationChannel(Intent intent){
        AppMethodBeat.i(12880);
        int SDK_INT = Build.VERSION.SDK_INT;
        if(SDK_INT>=Build.VERSION_CODES.O){
            // The same string serves as channel id and visible name; on repeated starts, creating
            // a channel whose id already exists does not reset its importance or light settings.
            NotificationChannel channel = new NotificationChannel("CHANNEL_ONE_ID",
                    "CHANNEL_ONE_ID",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        CharSequence name = getApplicationInfo().loadLabel(getPackageManager());
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,0);
        Notification notification;
        Notification.Builder builder;
        // Before Android O the builder takes no channel, matching the channel creation above,
        // which also runs only from O on.
        if(SDK_INT>=Build.VERSION_CODES.O){
            builder = new Notification.Builder(this,"CHANNEL_ONE_ID")
                    .setChannelId("CHANNEL_ONE_ID");
        }else{
            builder = new Notification.Builder(this);
        }
        notification = builder
                .setTicker("ScreenRecord")
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(name)
                .setContentIntent(pendingIntent)
                .setContentText("正在录屏中...")
                .build();
        // 让该服务前台服务，提升优先级
        notification.flags |= Notification.FLAG_NO_CLEAR; //设置通知无法被清除
        // Reusing one notification id means each new start replaces the earlier notification
        // instead of adding another.
        startForeground(FaceVerifyConst.NOTIFICATION_ID,notification);
        AppMethodBeat.o(12880);
    }
    @Override
    public void onDestroy() {
        AppMethodBeat.i(12882);
        super.onDestroy();
        stopForeground(true);// 停止前台服务--参数：表示是否移除之前的通知
        AppMethodBeat.o(12882);
    }
}
