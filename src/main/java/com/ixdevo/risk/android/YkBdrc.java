package com.ixdevo.risk.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevo.risk.android.constant.Global;
import com.ixdevo.risk.android.task.SubmitDeviceInfoTask;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Device fingerprint (big-data risk) entry point: initialize gathers the device info on a worker
 * thread (SubmitDeviceInfoTask) and reports the token key of this device to the listeners.
 */
public final class YkBdrc {

    private static final YkBdrc INSTANCE = new YkBdrc();
    private static final String PREFS = "yk_bdrc";

    private final List<OnYkFcListener> listeners = new CopyOnWriteArrayList<>();
    private YkRiskParams params;
    private String tokenKey;
    private String dfResult;
    private String latitude;
    private String longitude;

    private YkBdrc() {
    }

    public static YkBdrc getInstance() {
        return INSTANCE;
    }

    public List<OnYkFcListener> getOnBqsDFListener() {
        return listeners;
    }

    public YkRiskParams getParams() {
        return params;
    }

    /**
     * Registers a listener once; the same listener is not added twice.
     */
    public static void setOnBqsDFListener(OnYkFcListener listener) {
        if (listener != null && !INSTANCE.listeners.contains(listener)) {
            INSTANCE.listeners.add(listener);
        }
    }

    /**
     * Starts gathering unless a gathering is already running. The token key is the caller's when
     * it gives one, else one made once for this installation and kept.
     */
    public static synchronized void initialize(Context context, YkRiskParams params) {
        INSTANCE.params = params;
        Context app = context.getApplicationContext();
        String given = params == null ? null : params.getTokenKey();
        if (!TextUtils.isEmpty(given)) {
            INSTANCE.tokenKey = given;
        } else {
            SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = sp.getString("tokenKey", null);
            if (TextUtils.isEmpty(stored)) {
                stored = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("tokenKey", stored).apply();
            }
            INSTANCE.tokenKey = stored;
        }
        if (Global.dfGathering) {
            return;
        }
        Global.dfGathering = true;
        Global.lastDfUploadTime = System.currentTimeMillis();
        new SubmitDeviceInfoTask(app, null).start();
    }

    public static String getTokenKey() {
        return INSTANCE.tokenKey == null ? "" : INSTANCE.tokenKey;
    }

    public static String getDFResult() {
        return INSTANCE.dfResult;
    }

    public static void setDfResult(String result) {
        INSTANCE.dfResult = result;
    }

    public static void setLoactionInfo(String latitude, String longitude) {
        INSTANCE.latitude = latitude;
        INSTANCE.longitude = longitude;
    }

    public static String getmLatitude() {
        return INSTANCE.latitude;
    }

    public static String getmLongitude() {
        return INSTANCE.longitude;
    }
}
