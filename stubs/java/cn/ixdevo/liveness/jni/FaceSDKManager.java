// Stand-in for the cn.ixdevo.liveness SDK (not served): holds the registered callback, its request params and environment.
package cn.ixdevo.liveness.jni;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import cn.ixdevo.liveness.IFaceLivenessCallback;

public final class FaceSDKManager {

    private static IFaceLivenessCallback callback;
    private static Map<String, String> httpInfo = new HashMap<>();
    private static String env = "release";

    private FaceSDKManager() {
    }

    public static void addFaceLivenessCallback(IFaceLivenessCallback cb, Map<String, String> params, String environment) {
        callback = cb;
        httpInfo = params == null ? new HashMap<>() : new HashMap<>(params);
        env = environment == null ? "release" : environment;
    }

    public static IFaceLivenessCallback getCallback() {
        return callback;
    }

    public static String getEnv() {
        return env;
    }

    public static Map<String, String> getHttpInfo() {
        return httpInfo;
    }

    public static Map<String, String> getSystemInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("os", "android");
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("model", Build.MODEL);
        info.put("sdk_version", "stand-in");
        return info;
    }
}
