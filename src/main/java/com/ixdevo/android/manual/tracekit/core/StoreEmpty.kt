/*
 * Implements IStore as a no-op: saves are discarded and reads always return an empty string.
 */
package com.ixdevo.android.manual.tracekit.core

class StoreEmpty : IStore {
    override fun saveString(key: String, value: String) {

    }

    override fun getString(key: String, defaultValue: String?): String? {
        return ""
    }
}
