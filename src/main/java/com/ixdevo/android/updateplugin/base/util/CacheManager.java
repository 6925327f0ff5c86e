/*
 * Persists small key-value settings through one lazily created MMKV instance that every method
 * here shares. Writers skip a null key, and for strings also a null value. Readers return the
 * caller's default for a null key. remove ignores a null or empty key. Each method brackets its
 * body with AppMethodBeat.i and AppMethodBeat.o using the same id, and calls o before every
 * return.
 */
package com.ixdevo.android.updateplugin.base.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mmkv.MMKV;

/**
 * 本地缓存管理器
 */

public class CacheManager {

    /**
     * Key names for callers to pass in; the methods below accept any string key, not only these.
     */
    public final static String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public final static String DOWN_ID ="DOWN_ID";
    public final static String UPDATE_ID ="UPDATE_ID";

    /**
     * Shared store handle, created on first use by getSysPref; volatile so that a thread seeing it
     * non-null also sees a fully built instance under double-checked locking.
     */
    private static volatile MMKV mSysPref = null;

    /**
     * The unlocked test keeps later calls cheap, and the second test inside the lock stops two
     * threads that both saw null from opening the store twice.
     */
    private static MMKV getSysPref() {
        AppMethodBeat.i(126472);
        if (mSysPref == null) {
            synchronized (CacheManager.class) {
                if (mSysPref == null) {
                    // Opens the store under a fixed id with the mode and key arguments MMKV takes;
                    // every read and write below goes to this one instance.
                    mSysPref = MMKV.mmkvWithID("apm-mmapId", 2,"YOUR_MMKV_CRYPT_KEY");
                }
            }
        }
        AppMethodBeat.o(126472);
        return mSysPref;
    }

    public static void putBool(String key, boolean value) {
        AppMethodBeat.i(126473);
        if (key != null) {
            getSysPref().putBoolean(key, value);
        }
        AppMethodBeat.o(126473);
    }

    public static void putStr(String key, String value) {
        AppMethodBeat.i(126476);
        // A null value is dropped rather than stored, so a string cannot be cleared through this
        // call; remove does that.
        if (key != null && value != null) {
            getSysPref().putString(key, value);
        }
        AppMethodBeat.o(126476);
    }

    public static void putInt(String key, int value) {
        AppMethodBeat.i(126478);
        if (key != null) {
            getSysPref().putInt(key, value);
        }
        AppMethodBeat.o(126478);
    }

    public static void putLong(String key, long value) {
        AppMethodBeat.i(126479);
        if (key != null) {
            getSysPref().putLong(key, value);
        }
        AppMethodBeat.o(126479);
    }

    /**
     * Stores exactly as putBool does, through the same shared instance, ignoring a null key.
     */
    public static void commitBool(@Nullable String key, boolean value) {
        AppMethodBeat.i(126480);
        if (key != null) {
            getSysPref().putBoolean(key, value);
        }
        AppMethodBeat.o(126480);
    }

    /**
     * Synchronized on the class like getStr, so these two string calls never overlap each other;
     * the other methods take no lock.
     */
    public static synchronized void commitStr(@Nullable String key, String value) {
        AppMethodBeat.i(126481);
        if (key != null && value != null) {
            getSysPref().putString(key, value);
        }
        AppMethodBeat.o(126481);
    }

    public static void commitInt(@Nullable String key, int value) {
        AppMethodBeat.i(126482);
        if (key != null) {
            getSysPref().putInt(key, value);
        }
        AppMethodBeat.o(126482);
    }

    public static void commitLong(@Nullable String key, long value) {
        AppMethodBeat.i(126484);
        if (key != null) {
            getSysPref().putLong(key, value);
        }
        AppMethodBeat.o(126484);
    }

    /**
     * A null key returns defaultValue without touching the store; otherwise the result is the
     * stored value, or defaultValue when the key is absent.
     */
    public static boolean getBool(String key, boolean defaultValue) {
        AppMethodBeat.i(126485);
        if (key != null) {
            boolean res = getSysPref().getBoolean(key, defaultValue);
            AppMethodBeat.o(126485);
            return res;
        }
        AppMethodBeat.o(126485);
        return defaultValue;
    }

    /**
     * A null defaultValue is passed straight through, so the result can be null when the key is
     * absent or null.
     */
    public static synchronized String getStr(String key, String defaultValue) {
        AppMethodBeat.i(126486);
        if (key != null) {
            String res = getSysPref().getString(key, defaultValue);
            AppMethodBeat.o(126486);
            return res;
        }
        AppMethodBeat.o(126486);
        return defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        AppMethodBeat.i(126488);
        if (key != null) {
            int res = getSysPref().getInt(key, defaultValue);
            AppMethodBeat.o(126488);
            return res;
        }
        AppMethodBeat.o(126488);
        return defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        AppMethodBeat.i(126489);
        if (key != null) {
            long res = getSysPref().getLong(key, defaultValue);
            AppMethodBeat.o(126489);
            return res;
        }
        AppMethodBeat.o(126489);
        return defaultValue;
    }

    /**
     * TextUtils.isEmpty also skips an empty key here, although the put methods would store under
     * one.
     */
    public static void remove(String key) {
        AppMethodBeat.i(126490);
        if (!TextUtils.isEmpty(key)) {
            getSysPref().remove(key);
        }
        AppMethodBeat.o(126490);
    }

    /**
     * Erases every key in the shared store, not only those named by the constants above.
     */
    public static void deepClear() {
        AppMethodBeat.i(126491);
        getSysPref().clear();
        AppMethodBeat.o(126491);
    }

    //清理当前内存缓存
    public static void clearMemoryCache() {
        // Drops only MMKV's in-memory cache; unlike deepClear, it does not erase stored keys.
        AppMethodBeat.i(126493);
        getSysPref().clearMemoryCache();
        AppMethodBeat.o(126493);
    }
}
