package com.ixdevo.apm.useraction.utils;

import android.util.Log;

/**
 * Logcat output of the user-action SDK; info lines only when logging is enabled in its options.
 */
public class ApmCoreLog {

    private static volatile boolean sEnableLog = false;

    public static void setEnableLog(boolean enable) {
        sEnableLog = enable;
    }

    public static void i(String tag, String msg) {
        if (sEnableLog) {
            Log.i(tag, msg);
        }
    }

    public static void printStackTrace(Exception e) {
        if (e != null) {
            Log.w("Ixdevo.ApmCoreLog", Log.getStackTraceString(e));
        }
    }
}
