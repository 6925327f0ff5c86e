// Stand-in for DCloud uni-app SDK: the current Application, found through ActivityThread.
package io.dcloud.common.util;

import android.content.Context;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Context getApplicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
