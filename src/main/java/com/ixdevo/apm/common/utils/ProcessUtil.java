/*
 * Finds the running process's name and compares it with the package name to tell whether code runs
 * in the app's main process. getCurrentProcessName tries three sources in order, stopping at the
 * first non-empty answer: the Application API on Android P and later, the /proc cmdline file, then
 * reflection. That answer is cached in a static field. Each method pairs an AppMethodBeat.i call
 * with a matching o call before every return.
 */
package com.ixdevo.apm.common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ProcessUtil {

    /**
     * Cached name shared by all calls; null or empty counts as unresolved, so a failed lookup is
     * tried again on the next call.
     */
    private static String currentProcessName;

    public static boolean isInMainProcess(Context context) {
        AppMethodBeat.i(137130);
        String packageName = context.getPackageName();
        String processName = getCurrentProcessName(context);
        // A null name becomes empty so equals returns false; a secondary process such as
        // "com.x:push" against package "com.x" is also false.
        boolean result = packageName.equals(processName == null ? "" : processName);
        AppMethodBeat.o(137130);
        return result;
    }

    @Nullable
    public static String getCurrentProcessName(@NonNull Context context) {
        AppMethodBeat.i(137137);
        if (!TextUtils.isEmpty(currentProcessName)) {
            AppMethodBeat.o(137137);
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(currentProcessName)) {
            AppMethodBeat.o(137137);
            return currentProcessName;
        }
        // Reached below P, or when the API gave an empty name; this path returns "" on any
        // exception, so reflection still runs after it.
        currentProcessName = getCurrentProcessNameByFile();
        if (!TextUtils.isEmpty(currentProcessName)) {
            AppMethodBeat.o(137137);
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByReflect(context);
        AppMethodBeat.o(137137);
        return currentProcessName;
    }

    public static String getCurrentProcessNameByApplication() {
        AppMethodBeat.i(137145);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            AppMethodBeat.o(137145);
            return processName;
        }
        AppMethodBeat.o(137145);
        return null;
    }

    private static String getCurrentProcessNameByFile() {
        AppMethodBeat.i(137146);
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // trim drops trailing characters up to U+0020, which includes the NUL terminators that
            // cmdline ends with.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            AppMethodBeat.o(137146);
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(137146);
            return "";
        }
    }

    private static String getCurrentProcessNameByReflect(Context context) {
        AppMethodBeat.i(137148);
        String processName = "";
        try {
            // Follows the chain app, then mLoadedApk, then mActivityThread, then its
            // getProcessName(); an exception at any step leaves the result "".
            Application app = (Application) context.getApplicationContext();
            Field loadedApkField = app.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object mLoadedApk = loadedApkField.get(app);
            Field activityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object mActivityThread = activityThreadField.get(mLoadedApk);
            Method getProcessName = mActivityThread.getClass().getDeclaredMethod("getProcessName");
            processName = (String) getProcessName.invoke(mActivityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(137148);
        return processName;
    }

}
