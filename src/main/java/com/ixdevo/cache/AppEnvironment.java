/*
 * Keeps the selected environment code, 1 to 4, in SysCache and derives checks and display text
 * from it. getEnv reads the stored code and falls back to PRESET_ENVIRONMENT when none is stored
 * or it is out of range, while setEnv stores only codes in range. The is* checks, getEnvText,
 * getEnvStr and getAppVersionName all go through getEnv, so they follow whatever setEnv last
 * stored.
 */
package com.ixdevo.cache;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppEnvironment {
    /**
     * Fallback code when nothing valid is stored; it is public and not final, so reassigning it
     * also changes what getEnv returns for an empty store.
     */
    public static int PRESET_ENVIRONMENT = 4;

    private static final String KEY = "AppEnvironment";

    public static int getEnv() {
        AppMethodBeat.i(14420);
        int env = SysCache.getInt(KEY, PRESET_ENVIRONMENT);
        // Out-of-range values fall back, e.g. a stored 7 or 0 yields PRESET_ENVIRONMENT, which is
        // 4 unless reassigned.
        int validEnv = (env > 0 && env < 5) ? env : PRESET_ENVIRONMENT;
        AppMethodBeat.o(14420);
        return validEnv;
    }

    public static void setEnv(int env) {
        AppMethodBeat.i(14426);
        // Codes outside 1..4 are dropped silently, leaving the previous value in place.
        if (env > 0 && env < 5) {
            SysCache.putInt(KEY, env);
        }
        AppMethodBeat.o(14426);
    }

    public static boolean isProductEnv() {
        AppMethodBeat.i(14427);
        boolean isProduct = getEnv() == 1;
        AppMethodBeat.o(14427);
        return isProduct;
    }

    public static boolean isPreProductEnv() {
        AppMethodBeat.i(14432);
        boolean isPreProduct = getEnv() == 2;
        AppMethodBeat.o(14432);
        return isPreProduct;
    }

    public static boolean isDebug() {
        AppMethodBeat.i(14434);
        boolean appDebug = AppUtils.isAppDebug();
        AppMethodBeat.o(14434);
        return appDebug;
    }

    public static boolean isProductRelease() {
        AppMethodBeat.i(14435);
        // True only for code 1 in a build that AppUtils reports as not debuggable.
        boolean isProductRelease = isProductEnv() && !isDebug();
        AppMethodBeat.o(14435);
        return isProductRelease;
    }

    public static boolean isPresetDebuggable() {
        return PRESET_ENVIRONMENT != 1;
    }

    @NonNull
    public static String getEnvText() {
        AppMethodBeat.i(14440);
        int env = getEnv();
        String suffix;
        // Code 1 and any code without a case get an empty suffix, so production builds show the
        // bare version name.
        if (env == 2) {
            suffix = "-预发布";
        } else if (env == 3) {
            suffix = "-测试";
        } else if (env != 4) {
            suffix = "";
        } else {
            suffix = "-开发";
        }
        AppMethodBeat.o(14440);
        return suffix;
    }

    @NonNull
    public static String getEnvStr() {
        AppMethodBeat.i(14441);
        String envStr = getEnvStr(getEnv());
        AppMethodBeat.o(14441);
        return envStr;
    }

    public static int getAppVersionCode() {
        AppMethodBeat.i(14442);
        int appVersionCode = AppUtils.getAppVersionCode();
        AppMethodBeat.o(14442);
        return appVersionCode;
    }

    @NonNull
    public static String getAppVersionName() {
        AppMethodBeat.i(14443);
        String versionName = AppUtils.getAppVersionName() + getEnvText();
        AppMethodBeat.o(14443);
        return versionName;
    }

    @NonNull
    public static String getEnvStr(int env) {
        return env == 2 ? "预发布环境" : env == 3 ? "测试环境" : env != 4 ? "生产环境" : "开发环境";
    }
}
