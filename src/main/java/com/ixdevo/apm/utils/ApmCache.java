/*
 * Stores small typed values (booleans, strings, ints, longs) in one lazily opened, multi-process
 * MMKV store that every caller in the process shares. Each put or commit method writes straight
 * through to that store, and each get method reads from it. A null key makes writes do nothing and
 * makes reads return the caller's default. getStr and commitStr also hold the class lock that
 * guards the store's creation.
 */
package com.ixdevo.apm.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mmkv.MMKV;

public class ApmCache {

    /**
     * Created on first use by getSysPref; it is volatile so a thread that sees it non-null also
     * sees a fully built instance.
     */
    private static volatile MMKV mSysPref;


    /**
     * Double-checked locking: the unlocked null test keeps later calls free of locking, and the
     * second test inside the lock stops two racing threads from opening the store twice.
     */
    private static MMKV getSysPref() {
        if (mSysPref == null) {
            synchronized (ApmCache.class) {
                if (mSysPref == null)
                    mSysPref = MMKV.mmkvWithID("apm-" + "mmapId", MMKV.MULTI_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY");
            }
        }
        return mSysPref;
    }

    public static void putBool(String key, boolean val) {
        if (key != null) {
            getSysPref().putBoolean(key, val);
        }
    }

    /**
     * A null value is ignored rather than stored, so this method cannot clear a key; use remove
     * for that.
     */
    public static void putStr(String key, String val) {
        if (key != null && val != null) {
            getSysPref().putString(key, val);
        }
    }


    public static void putInt(String key, int val) {
        if (key != null) {
            getSysPref().putInt(key, val);
        }
    }


    public static void putLong(String key, long val) {
        if (key != null) {
            getSysPref().putLong(key, val);
        }
    }


    /**
     * Takes the same putBoolean path as putBool, and the other commit methods likewise mirror
     * their put counterparts.
     */
    public static void commitBool(@Nullable String key, boolean val) {
        if (key != null) {
            getSysPref().putBoolean(key, val);
        }
    }

    public synchronized static void commitStr(@Nullable String key, String val) {
        if (key != null && val != null) {
            getSysPref().putString(key, val);
        }
    }

    public static void commitInt(@Nullable String key, int val) {
        if (key != null) {
            getSysPref().putInt(key, val);
        }
    }

    public static void commitLong(@Nullable String key, long val) {
        if (key != null) {
            getSysPref().putLong(key, val);
        }
    }


    public static boolean getBool(String key, boolean defaultVal) {
        if (key != null) {
            return getSysPref().getBoolean(key, defaultVal);
        }
        return defaultVal;
    }

    public synchronized static String getStr(String key, String defaultVal) {
        if (key != null) {
            return getSysPref().getString(key, defaultVal);
        }
        return defaultVal;
    }

    public static int getInt(String key, int defaultVal) {
        if (key != null) {
            return getSysPref().getInt(key, defaultVal);
        }
        return defaultVal;
    }

    public static long getLong(String key, long defaultVal) {
        if (key != null) {
            return getSysPref().getLong(key, defaultVal);
        }
        return defaultVal;
    }

    /**
     * Ignores both null and empty keys.
     */
    public static void remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            getSysPref().remove(key);
        }
    }

    public static void deepClear() {
        getSysPref().clear();
    }

    public static void clearMemoryCache() {
        getSysPref().clearMemoryCache();
    }

}
