/*
 * Static wrappers over one lazily built EncryptedStorageCompat store for app-wide data, opened as
 * a multi-process MMKV instance named by SYST_KEY. Every public method goes through getSysPref, so
 * the store is created on first use, whichever method comes first. Writers skip null keys, except
 * the object writers, which remove the key when given a null object; put and commit variants make
 * identical calls. Readers return the caller's default for a null key without touching storage.
 */
package com.ixdevo.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mmkv.MMKV;
import com.ixdevo.log.LogOne;
import com.ixdevo.mmkv.EncryptedStorageCompat;

/**
 * @描述 系统缓存工具类（存取bean、String、bool等），基于加密的MMKV
 */
public class SysCache extends Cache {

    /**
     * Volatile so the double-checked locking in getSysPref publishes a fully built instance to
     * other threads.
     */
    private static volatile EncryptedStorageCompat mSysPref = null;

    private static EncryptedStorageCompat getSysPref() {
        AppMethodBeat.i(14649);
        // Checked once without the lock and again inside it, so concurrent first callers build
        // only one instance.
        if (mSysPref == null) {
            synchronized (SysCache.class) {
                if (mSysPref == null) {
                    mSysPref = new EncryptedStorageCompat((PrefKey.SYST_KEY), false, id -> {
                        AppMethodBeat.i(15229);
                        // MULTI_PROCESS_MODE lets the app's other processes open the same MMKV
                        // file; the third argument is the crypt key handed to MMKV.
                        MMKV mmkv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE, "SYS_CACHE_CRYPT_KEY_PLACEHOLDER");
                        AppMethodBeat.o(15229);
                        return mmkv;
                    });
                }
            }
        }
        EncryptedStorageCompat encryptedStorageCompat = mSysPref;
        AppMethodBeat.o(14649);
        return encryptedStorageCompat;
    }

    public static void putBool(String k, boolean v) {
        AppMethodBeat.i(14650);
        if (k != null) {
            getSysPref().putBoolean(k, v);
        }
        AppMethodBeat.o(14650);
    }

    public static void putStr(String k, String v) {
        AppMethodBeat.i(14652);
        // A null value is ignored rather than stored, so putStr cannot clear a key; use remove for
        // that.
        if (k != null && v != null) {
            getSysPref().putString(k, v);
        }
        AppMethodBeat.o(14652);
    }

    public static void putInt(String k, int v) {
        AppMethodBeat.i(14655);
        if (k != null) {
            getSysPref().putInt(k, v);
        }
        AppMethodBeat.o(14655);
    }

    public static void putLong(String k, long v) {
        AppMethodBeat.i(14657);
        if (k != null) {
            getSysPref().putLong(k, v);
        }
        AppMethodBeat.o(14657);
    }

    public static void putObj(@NonNull String k, Object obj) {
        AppMethodBeat.i(14660);
        // A null object deletes the key, so putObj(k, null) works as a removal.
        if (obj != null) {
            getSysPref().putObject(k, obj);
        } else {
            getSysPref().remove(k);
        }
        AppMethodBeat.o(14660);
    }

    public static void commitBool(@Nullable String k, boolean v) {
        AppMethodBeat.i(14664);
        if (k != null) {
            getSysPref().putBoolean(k, v);
        }
        AppMethodBeat.o(14664);
    }

    /**
     * Synchronized on SysCache.class, unlike most writers, so it shares that lock with getStr and
     * the object readers.
     */
    public static synchronized void commitStr(@Nullable String k, String v) {
        AppMethodBeat.i(14667);
        if (k != null && v != null) {
            getSysPref().putString(k, v);
        }
        AppMethodBeat.o(14667);
    }

    public static void commitInt(@Nullable String k, int v) {
        AppMethodBeat.i(14668);
        if (k != null) {
            getSysPref().putInt(k, v);
        }
        AppMethodBeat.o(14668);
    }

    public static void commitLong(@Nullable String k, long v) {
        AppMethodBeat.i(14669);
        if (k != null) {
            getSysPref().putLong(k, v);
        }
        AppMethodBeat.o(14669);
    }

    public static void commitObj(@NonNull String k, Object obj) {
        AppMethodBeat.i(14670);
        if (obj != null) {
            getSysPref().putObject(k, obj);
        } else {
            getSysPref().remove(k);
        }
        AppMethodBeat.o(14670);
    }

    public static boolean getBool(String k, boolean defaultv) {
        AppMethodBeat.i(14672);
        if (k != null) {
            boolean aBoolean = getSysPref().getBoolean(k, defaultv);
            AppMethodBeat.o(14672);
            return aBoolean;
        }
        AppMethodBeat.o(14672);
        // A null key never reaches storage, so this path does not build the store.
        return defaultv;
    }

    public static synchronized String getStr(String k, String defaultv) {
        AppMethodBeat.i(14674);
        if (k != null) {
            String string = getSysPref().getString(k, defaultv);
            AppMethodBeat.o(14674);
            return string;
        }
        AppMethodBeat.o(14674);
        return defaultv;
    }

    public static int getInt(String k, int defaultvalue) {
        AppMethodBeat.i(14678);
        if (k != null) {
            int anInt = getSysPref().getInt(k, defaultvalue);
            AppMethodBeat.o(14678);
            return anInt;
        }
        AppMethodBeat.o(14678);
        return defaultvalue;
    }

    public static long getLong(String k, long defaultv) {
        AppMethodBeat.i(14679);
        if (k != null) {
            long aLong = getSysPref().getLong(k, defaultv);
            AppMethodBeat.o(14679);
            return aLong;
        }
        AppMethodBeat.o(14679);
        return defaultv;
    }

    /**
     * Unlike the keyed overload, cls is passed on without a null check.
     */
    public static synchronized <T> T getObj(Class<T> cls) {
        AppMethodBeat.i(14680);
        T obj = getSysPref().getObject(cls);
        AppMethodBeat.o(14680);
        return obj;
    }

    public static synchronized <T> T getObj(String k, Class<T> cls) {
        AppMethodBeat.i(14682);
        if (cls == null || k == null) {
            AppMethodBeat.o(14682);
            return null;
        }
        T obj = getSysPref().getObject(k, cls);
        AppMethodBeat.o(14682);
        return obj;
    }

    public static synchronized <T> T getObjNotNull(Class<T> cls) {
        T obj;
        AppMethodBeat.i(15005);
        // The two reflection exceptions from requireObject are logged through LogOne and turned
        // into a null return, so callers must still handle null despite the method name.
        try {
            obj = getSysPref().requireObject(cls);
        } catch (IllegalAccessException | InstantiationException e) {
            LogOne.e(e);
            obj = null;
        }
        AppMethodBeat.o(15005);
        return obj;
    }

    public static synchronized <T> T getObjNotNull(String k, Class<T> cls) {
        T obj;
        AppMethodBeat.i(15210);
        try {
            obj = getSysPref().requireObject(k, cls);
        } catch (IllegalAccessException | InstantiationException e) {
            LogOne.e(e);
            obj = null;
        }
        AppMethodBeat.o(15210);
        return obj;
    }

    public static void remove(String k) {
        AppMethodBeat.i(15212);
        // Uses TextUtils.isEmpty, so an empty key is skipped here as well as null, while the
        // writers accept an empty key.
        if (!TextUtils.isEmpty(k)) {
            getSysPref().remove(k);
        }
        AppMethodBeat.o(15212);
    }

    public static <T> void remove(Class<T> cls) {
        AppMethodBeat.i(15214);
        if (cls != null) {
            getSysPref().removeObject(cls);
        }
        AppMethodBeat.o(15214);
    }

    public static void deepClear() {
        AppMethodBeat.i(15215);
        getSysPref().deepClear();//没有clearMemoryCache()
        AppMethodBeat.o(15215);
    }

    public static void clearMemoryCache() {
        AppMethodBeat.i(15217);
        // Calls clear on the wrapper, a different operation from the deepClear call above.
        getSysPref().clear();
        AppMethodBeat.o(15217);
    }
}
