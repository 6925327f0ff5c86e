/*
 * Wraps an encrypted key-value store and migrates values lazily from an older plain MMKV file with
 * the same name. Each typed getter checks the encrypted store first. On a miss it reads the legacy
 * file and copies any value it finds into the encrypted store, so later reads of that key skip the
 * legacy file. Writes, removals, clears and imports go only to the encrypted store, and nothing
 * here writes to or clears the legacy file. Both stores are opened lazily on first use.
 */
package com.ixdevo.mmkv

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class EncryptedStorageCompat(
    filename: String,
    encryptValue: Boolean,
    unencryptedMmkv: (String) -> MMKV,
) {
    /**
     * Created on first access, so constructing this object does not open the file; filename and
     * encryptValue are passed on unchanged.
     */
    private val storage by lazy {
        EncryptedStorage.newInstance(filename, encryptValue = encryptValue)
    }

    // Legacy plain MMKV store used as a fallback source; "_sm4" files have none.
    private val mmkv: MMKV? by lazy {
        when {
            filename.endsWith("_sm4") -> null
            // When the file passes MMKV's validity check, the caller-supplied factory opens it;
            // otherwise MMKV opens or creates it directly under the same ID.
            MMKV.isFileValid(filename) -> unencryptedMmkv(filename)
            else -> MMKV.mmkvWithID(filename)
        }
    }

    // Reads from the encrypted storage; otherwise reads the legacy MMKV value and copies it over.
    private fun <T> getValue(
        key: String,
        defValue: T,
        op: (MMKV) -> ((String, T) -> T),
        getter: (String, T) -> T,
        setter: (String, T) -> Unit,
    ) : T {
        // op picks the MMKV reader for the legacy file, while getter and setter work on the
        // encrypted storage; a key already present there wins even if the legacy file holds a
        // different value.
        if (storage.contains(key)) {
            return getter(key, defValue)
        }
        val mmkv = this.mmkv
        if (mmkv != null) {
            // The returned value is written to the storage only when the legacy store has the key.
            // Otherwise the default is returned without being stored.
            if (!mmkv.contains(key)) return defValue
            // Example: getInt("count", 0) with count=5 only in the legacy file returns 5 and
            // writes 5 to storage, so the next call returns early from the contains check above.
            return op(mmkv)(key, defValue).also { setter(key, it) }
        } else {
            return defValue
        }
    }

    /**
     * Each typed getter only binds the matching legacy reader and storage accessors into getValue;
     * getDouble uses MMKV's decodeDouble as its reader.
     */
    fun getBoolean(key: String, defValue: Boolean) = getValue(key, defValue, { it::getBoolean }, this.storage::getBoolean, this.storage::putBoolean)

    fun getInt(key: String, defValue: Int) = getValue(key, defValue, { it::getInt }, this.storage::getInt, this.storage::putInt)

    fun getLong(key: String, defValue: Long) = getValue(key, defValue, { it::getLong }, this.storage::getLong, this.storage::putLong)

    fun getFloat(key: String, defValue: Float) = getValue(key, defValue, { it::getFloat }, this.storage::getFloat, this.storage::putFloat)

    fun getDouble(key: String, defValue: Double) = getValue(key, defValue, { it::decodeDouble }, this.storage::getDouble, this.storage::putDouble)

    fun getString(key: String, defValue: String?) = getValue(key, defValue, { it::getString }, this.storage::getString, this.storage::putString)

    fun getStringSet(key: String, defValue: Set<String>?) = getValue(key, defValue, { it::getStringSet }, this.storage::getStringSet, this.storage::putStringSet)

    fun getBytes(key: String, defValue: ByteArray?) = getValue(key, defValue, { it::getBytes }, this.storage::getBytes, this.storage::putBytes)

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // Follows the same lookup order as getValue, but the legacy value is read as a string and
        // parsed with EncryptedStorage.fromJson.
        if (storage.contains(key)) {
            return storage.getObject(key, clazz)
        }

        val mmkv = this.mmkv ?: return null

        // The parsed result is then handed to storage.putObject under the same key.
        return mmkv.run {
            contains(key)
            getString(key, null)
        }
            ?.let { EncryptedStorage.fromJson(it, clazz) }
            .also { storage.putObject(key, it) }
    }

    /**
     * The key is derived from the class through EncryptedStorage.className, matching the key-less
     * putObject and removeObject.
     */
    fun <T> getObject(clazz: Class<T>): T? = getObject(EncryptedStorage.className(clazz), clazz)

    /**
     * Writes go only to the encrypted storage; the legacy file keeps its old value, which stops
     * being read once storage contains the key.
     */
    fun putBoolean(name: String, value: Boolean?) = storage.putBoolean(name, value)

    fun putInt(name: String, value: Int?) = storage.putInt(name, value)

    fun putLong(name: String, value: Long?) = storage.putLong(name, value)

    fun putFloat(name: String, value: Float?) = storage.putFloat(name, value)

    fun putDouble(name: String, value: Double?) = storage.putDouble(name, value)

    fun putBytes(name: String, value: ByteArray?) = storage.putBytes(name, value)

    fun putString(name: String, value: String?) = storage.putString(name, value)

    fun putStringSet(name: String, value: Set<String>?) = storage.putStringSet(name, value)

    fun putObject(name: String, value: Any?) = storage.putObject(name, value)

    fun putObject(value: Any) = storage.putObject(value)

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> requireObject(clazz: Class<T>) = storage.requireObject(clazz)

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> requireObject(name: String, clazz: Class<T>) = storage.requireObject(name, clazz)

    /**
     * Deletes only from the encrypted storage; if the legacy file still holds the key, the next
     * getter call reads it again and copies it back.
     */
    fun remove(name: String) = storage.remove(name)

    fun removeObject(clazz: Class<*>) = storage.removeObject(clazz)

    fun contains(name: String) = storage.contains(name)

    fun getAllKeys() : List<String>? {
        // When a legacy store exists, its keys are listed together with the storage's.
        val legacyKeys = mmkv?.allKeys()?.toList() ?: return storage.getAllKeys()
        // Example: storage keys [a, b] and legacy keys [b, c] give [a, b, c]; a null storage list
        // counts as empty.
        return (storage.getAllKeys().orEmpty() + legacyKeys).distinct()
    }

    /**
     * Only the encrypted storage is cleared, so keys in the legacy file stay reachable through the
     * getters and getAllKeys.
     */
    fun clear() {
        storage.clear()
    }

    fun deepClear() {
        storage.deepClear()
    }

    /**
     * Returns the count reported by the storage's own import.
     */
    fun importFromSharedPreferences(vararg sharedPreferences: SharedPreferences): Int {
        return storage.importFromSharedPreferences(*sharedPreferences)
    }
}
