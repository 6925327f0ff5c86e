// Stand-in for Megvii MegLive SDK (not served): preDetect accepts the biz token the app's server issued (an empty token fails
// with the SDK's token error); startDetect then passes at once and hands back the test data's picture (Base64) as its data.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import stand_in.TestCapture;

public class MegLiveManager {

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;
    private int verticalDetectionType;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        handler.post(() -> {
            callback.onPreStart();
            if (TextUtils.isEmpty(bizToken)) {
                token = null;
                callback.onPreFinish(bizToken, 1001, "INVALID_BIZ_TOKEN");
            } else {
                token = bizToken;
                callback.onPreFinish(bizToken, 1000, "SUCCESS");
            }
        });
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    public void startDetect(DetectCallback callback) {
        final String t = token;
        handler.post(() -> {
            if (t == null) {
                callback.onDetectFinish(null, 1001, "INVALID_BIZ_TOKEN", null);
            } else {
                callback.onDetectFinish(t, 1000, "SUCCESS", TestCapture.base64());
            }
        });
    }
}
