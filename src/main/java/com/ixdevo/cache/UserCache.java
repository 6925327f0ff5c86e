/*
 * Static wrappers over a per-user EncryptedStorageCompat store, whose MMKV name is USER_KEY
 * followed by the id from the installed UserUuidGetter. The store is built on first access and
 * kept until clearCache or deepClear drops it. The getter must therefore be set, and must return
 * the current user's id, before any read or write; after a user change, clearCache makes the next
 * access open the new user's store. Writers skip null keys, object writers remove the key on a
 * null object, and object readers log any exception and return null.
 */
package com.ixdevo.cache;

import androidx.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mmkv.MMKV;
import com.ixdevo.log.LogOne;
import com.ixdevo.mmkv.EncryptedStorageCompat;

/**
 * @描述 用户缓存工具类（存取bean、Str、bool等），基于加密的MMKV
 * mUserPref做成了单例
 */
public class UserCache extends Cache {

    /**
     * Volatile for the double-checked locking in getUserPref; clearPrefCache sets it back to null.
     */
    private static volatile EncryptedStorageCompat mUserPref = null;

    /**
     * Read only when the store is first built, so changing it later has no effect until clearCache
     * runs.
     */
    private static UserUuidGetter getter;

    //设置用户唯一ID的获取方式
    public static void setUserUuidGetter(UserUuidGetter getter) {
        UserCache.getter = getter;
    }

    private static EncryptedStorageCompat getUserPref() {
        AppMethodBeat.i(15279);
        if (mUserPref == null) {
            synchronized (UserCache.class) {
                // Inside, getter is dereferenced without a check, so any access before
                // setUserUuidGetter throws a NullPointerException; a null id throws
                // IllegalArgumentException instead.
                if (mUserPref == null) {
                    //用户身份不能为空
                    String value = getter.getValue();
                    if (value == null) {
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("登录后必须先初始化用户唯一ID");
                        // The trace exit is recorded before throwing so the i/o pair stays
                        // balanced.
                        AppMethodBeat.o(15279);
                        throw illegalArgumentException;
                    }
                    // For an id of 123 the store name is USER_CACHE_DATA_123, giving each user a
                    // separate file.
                    String name = PrefKey.USER_KEY + value;

                    mUserPref = new EncryptedStorageCompat((name), true, id -> {
                        AppMethodBeat.i(15345);
                        MMKV mmkv = MMKV.mmkvWithID((id), MMKV.MULTI_PROCESS_MODE,
                                "USER_CACHE_CRYPT_KEY_PLACEHOLDER");
                        AppMethodBeat.o(15345);
                        return mmkv;
                    });

                }
            }
        }
        EncryptedStorageCompat encryptedStorageCompat = mUserPref;
        AppMethodBeat.o(15279);
        return encryptedStorageCompat;
    }

    private static void clearPrefCache() {
        mUserPref = null;
    }

    /**
     * A static synchronized method locks UserCache.class, the same monitor getUserPref builds
     * under, so dropping the instance cannot interleave with building it. Stored data is kept, and
     * the next access reopens the store using the getter's current id.
     */
    public static synchronized void clearCache() {
        AppMethodBeat.i(15282);
        UserCache.clearPrefCache();//这种方式只是把user_id对应存储的MMKV置空，而不是清空某条数据，比如唯一ID里面的sid清空与否，请注意
        AppMethodBeat.o(15282);
    }




    public static void putBool(String k, boolean v) {
        AppMethodBeat.i(15283);
        if (k != null) {
            getUserPref().putBoolean(k, v);
        }
        AppMethodBeat.o(15283);
    }

    public static void putLong(String k, long v) {
        AppMethodBeat.i(15286);
        if (k != null) {
            getUserPref().putLong(k, v);
        }
        AppMethodBeat.o(15286);
    }

    public static void putStr(String k, String v) {
        AppMethodBeat.i(15288);
        if (k != null && v != null) {
            getUserPref().putString(k, v);
        }
        AppMethodBeat.o(15288);
    }

    public static void putInt(String k, int v) {
        AppMethodBeat.i(15293);
        if (k != null) {
            getUserPref().putInt(k, v);
        }
        AppMethodBeat.o(15293);
    }

    public static void commitLong(String k, long v) {
        AppMethodBeat.i(15297);
        if (k != null) {
            getUserPref().putLong(k, v);
        }
        AppMethodBeat.o(15297);
    }

    public static void commitBool(String k, boolean v) {
        AppMethodBeat.i(15301);
        if (k != null) {
            getUserPref().putBoolean(k, v);
        }
        AppMethodBeat.o(15301);
    }

    /**
     * Same call as putStr, so a null value is skipped rather than stored.
     */
    public static void commitStr(String k, String v) {
        AppMethodBeat.i(15303);
        if (k != null && v != null) {
            getUserPref().putString(k, v);
        }
        AppMethodBeat.o(15303);
    }

    public static void commitInt(String k, int v) {
        AppMethodBeat.i(15306);
        if (k != null) {
            getUserPref().putInt(k, v);
        }
        AppMethodBeat.o(15306);
    }




    /**
     * A null object removes the key instead of storing null.
     */
    public static synchronized void putObj(@NonNull String k, Object obj) {
        AppMethodBeat.i(15321);
        if (obj != null) {
            getUserPref().putObject(k, obj);
        } else {
            getUserPref().remove(k);
        }
        AppMethodBeat.o(15321);
    }

    public static synchronized void commitObj(@NonNull String k, Object obj) {
        AppMethodBeat.i(15323);
        if (obj != null) {
            getUserPref().putObject(k, obj);
        } else {
            getUserPref().remove(k);
        }
        AppMethodBeat.o(15323);
    }

    public static boolean getBool(String k, boolean defaultv) {
        AppMethodBeat.i(15325);
        if (k != null) {
            boolean aBoolean = getUserPref().getBoolean(k, defaultv);
            AppMethodBeat.o(15325);
            return aBoolean;
        }
        AppMethodBeat.o(15325);
        return defaultv;
    }

    public static String getStr(String k, String defaultv) {
        AppMethodBeat.i(15328);
        if (k != null) {
            String string = getUserPref().getString(k, defaultv);
            AppMethodBeat.o(15328);
            return string;
        }
        AppMethodBeat.o(15328);
        return defaultv;
    }

    public static int getInt(String k, int defaultv) {
        AppMethodBeat.i(15330);
        if (k != null) {
            int anInt = getUserPref().getInt(k, defaultv);
            AppMethodBeat.o(15330);
            return anInt;
        }
        AppMethodBeat.o(15330);
        return defaultv;
    }

    public static long getLong(String k, long defaultv) {
        AppMethodBeat.i(15332);
        if (k != null) {
            long aLong = getUserPref().getLong(k, defaultv);
            AppMethodBeat.o(15332);
            return aLong;
        }
        AppMethodBeat.o(15332);
        return defaultv;
    }

    public static synchronized <T> T getObj(Class<T> cls) {
        AppMethodBeat.i(15334);
        if (cls == null) {
            AppMethodBeat.o(15334);
            return null;
        }
        // Any exception from the store, not only reflection ones, is logged and becomes null.
        try {
            T obj = getUserPref().getObject(cls);
            AppMethodBeat.o(15334);
            return obj;
        } catch (Exception e) {
            LogOne.e(e);
            AppMethodBeat.o(15334);
            return null;
        }
    }

    /**
     * Despite the name, this returns null whenever requireObject throws, after logging the
     * exception.
     */
    public static synchronized <T> T getObjNotNull(Class<T> cls) {
        AppMethodBeat.i(15336);
        try {
            T object = getUserPref().requireObject(cls);
            AppMethodBeat.o(15336);
            return object;
        } catch (Exception e) {
            LogOne.e(e);
            AppMethodBeat.o(15336);
            return null;
        }
    }

    public static synchronized <T> T getObj(String k, Class<T> cls) {
        AppMethodBeat.i(15339);
        if (k == null || cls == null) {
            AppMethodBeat.o(15339);
            return null;
        }
        try {
            T obj = getUserPref().getObject(k, cls);
            AppMethodBeat.o(15339);
            return obj;
        } catch (Exception e) {
            LogOne.e(e);
            AppMethodBeat.o(15339);
            return null;
        }
    }

    public static synchronized <T> T getObjNotNull(String k, Class<T> cls) {
        T obj;
        AppMethodBeat.i(15340);
        try {
            obj = getUserPref().requireObject(k, cls);
        } catch (Exception e) {
            LogOne.e(e);
            obj = null;
        }
        AppMethodBeat.o(15340);
        return obj;
    }

    /**
     * Private, so callers clear a single key by passing a null object to putObj or commitObj.
     */
    private static void remove(String k) {
        AppMethodBeat.i(15341);
        if (k != null) {
            getUserPref().remove(k);
        }
        AppMethodBeat.o(15341);
    }

    public static void remove(Object obj) {
        AppMethodBeat.i(15342);
        if (obj != null) {
            // Only the object's runtime class is passed to removeObject; its field values play no
            // part.
            getUserPref().removeObject(obj.getClass());
        }
        AppMethodBeat.o(15342);
    }

    public static void deepClear() {
        AppMethodBeat.i(15344);
        // Wipes the current user's store first and then drops the instance; the reverse order
        // would make deepClear build a fresh store from the getter before wiping it.
        getUserPref().deepClear();
        UserCache.clearCache();
        AppMethodBeat.o(15344);
    }




}
