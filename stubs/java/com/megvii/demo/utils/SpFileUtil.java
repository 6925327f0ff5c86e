// Stand-in for Megvii ID-card demo utilities (not served): small SharedPreferences helpers.
package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpFileUtil {

    private SpFileUtil() {
    }

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String file, String key, String def) {
        return sp(context, file).getString(key, def);
    }

    public static void saveString(Context context, String file, String key, String value) {
        sp(context, file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return sp(context, file).getBoolean(key, def);
    }

    public static void saveBoolean(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String file, String key, int def) {
        return sp(context, file).getInt(key, def);
    }

    public static void saveInt(Context context, String file, String key, int value) {
        sp(context, file).edit().putInt(key, value).apply();
    }
}
