/*
 * Base of SysCache and UserCache, holding the log tag and the prefixes that name each store.
 */
package com.ixdevo.cache;

/**
 * @描述 常量类（TAG、SP等）
 */
class Cache {
    public static final String TAG = "CacheLog";


    //SP常量
    interface PrefKey {
        String SYST_KEY = "SYST_CACHE_DATA_";
        String USER_KEY = "USER_CACHE_DATA_";
    }

}
