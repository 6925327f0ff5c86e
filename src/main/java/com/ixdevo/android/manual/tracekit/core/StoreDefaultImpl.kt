/*
 * Implements IStore on one private SharedPreferences file that is opened lazily on first access.
 * ManualTraceKitContext's cache, device id and runOnce flags all share this file.
 */
package com.ixdevo.android.manual.tracekit.core

import android.content.Context
import android.content.SharedPreferences
import com.tencent.matrix.trace.core.AppMethodBeat

class StoreDefaultImpl(private val context: Context) : IStore {

    private val sharedPreferences: SharedPreferences by lazy {
        AppMethodBeat.i(134276)
        val preferences = context.getSharedPreferences("com.ixdevo.android.manual.tracekit", Context.MODE_PRIVATE)
        AppMethodBeat.o(134276)
        preferences
    }

    /**
     * apply writes to disk asynchronously, but getString sees the new value at once.
     */
    override fun saveString(key: String, value: String) {
        AppMethodBeat.i(134332)
        sharedPreferences.edit().putString(key, value).apply()
        AppMethodBeat.o(134332)
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        AppMethodBeat.i(134334)
        val res = sharedPreferences.getString(key, defaultValue)
        AppMethodBeat.o(134334)
        return res
    }


}
