// Stand-in for Megvii MegLive SDK (not served): preDetect is where the SDK checks its licence for the app with Megvii's server;
// no licence can be had here, so it refuses with the SDK's authentication error, and detection never starts.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {

    private static final MegLiveManager INSTANCE = new MegLiveManager();
    private static final int AUTHENTICATION_FAIL = 1002;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        handler.post(() -> {
            callback.onPreStart();
            callback.onPreFinish(bizToken, AUTHENTICATION_FAIL, "AUTHENTICATION_FAIL");
        });
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(DetectCallback callback) {
        handler.post(() -> callback.onDetectFinish(null, AUTHENTICATION_FAIL, "AUTHENTICATION_FAIL", null));
    }
}
