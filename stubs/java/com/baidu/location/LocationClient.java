// Stand-in for Baidu Location SDK: answers each start once with the system's last known fix (WGS-84, no address),
// or with TypeCriteriaException when there is none or no permission.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stand_in.LastKnownLocation;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation result = lastKnown();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(result);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation lastKnown() {
        BDLocation result = new BDLocation();
        try {
            Location best = LastKnownLocation.newest(context);
            if (best != null) {
                result.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                        ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
                result.latitude = best.getLatitude();
                result.longitude = best.getLongitude();
                result.radius = best.getAccuracy();
                result.hasAltitude = best.hasAltitude();
                result.altitude = best.getAltitude();
                result.speed = best.getSpeed();
                result.direction = best.getBearing();
                result.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(best.getTime()));
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no such provider: keep TypeCriteriaException
        }
        return result;
    }
}
