// Stand-in for the AMap (Gaode) location SDK: the served client reaches AMap's servers, which no run may; this one answers each start once with the system's last known fix (no address), or with an error code when there is none or no permission.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import stand_in.LastKnownLocation;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(lastKnown());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private AMapLocation lastKnown() {
        AMapLocation result = new AMapLocation();
        try {
            Location best = LastKnownLocation.newest(context);
            if (best != null) {
                result.errorCode = 0;
                result.errorInfo = "success";
                result.latitude = best.getLatitude();
                result.longitude = best.getLongitude();
                result.altitude = best.getAltitude();
                result.accuracy = best.getAccuracy();
                result.speed = best.getSpeed();
                result.time = best.getTime();
                result.gpsAccuracyStatus = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 1 : 0;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            result.errorInfo = "no location permission or provider";
        }
        return result;
    }
}
