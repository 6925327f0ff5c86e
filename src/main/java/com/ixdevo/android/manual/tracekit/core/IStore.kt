/*
 * Minimal key-value contract for saving and reading strings, with a caller-supplied default for
 * reads.
 */
package com.ixdevo.android.manual.tracekit.core

interface IStore {
    /**
     * 保存字符串。
     */
    fun saveString(key: String, value: String)

    /**
     * 获取字符串。
     */
    fun getString(key: String, defaultValue: String?): String?
}
