/*
 * Stores typed values as strings in one SharedPreferences file per name. Every put turns the value
 * into text (via toString, Gson JSON or Base64), and write optionally encrypts that text. Every
 * get reads the text, decrypts it and parses it back, falling back to defValue when the key is
 * missing or parsing fails. Objects stored without an explicit name go under their fully qualified
 * class name. The companion caches one instance per filename.
 */
package com.ixdevo.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Key-value storage in a private preferences file. Every value is kept as text; with
 * encryptValue the text is AES-encrypted (a random key made once per file and kept in the app's
 * no-backup folder, random IV per value). Objects are kept as JSON, by default under their class name.
 */
class EncryptedStorage private constructor(
    private val filename: String,
    private val encryptValue: Boolean,
) {
    /**
     * Utils.getApp() is the Application, so an instance never holds on to an activity.
     */
    private val context: Context = Utils.getApp()
    private val prefs: SharedPreferences =
        context.getSharedPreferences(filename, Context.MODE_PRIVATE)

    /**
     * Created on the first encrypt or decrypt, and never touched when encryptValue is false. The
     * 16 random bytes are written once to the key file and read back on later runs, so values stay
     * decryptable across restarts.
     */
    private val key: SecretKeySpec by lazy {
        val keyFile = File(context.noBackupFilesDir, "$filename.key")
        if (!keyFile.exists()) keyFile.writeBytes(ByteArray(16).also { SecureRandom().nextBytes(it) })
        SecretKeySpec(keyFile.readBytes(), "AES")
    }

    private fun encode(text: String): String {
        if (!encryptValue) return text
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // The stored form is Base64 of IV || ciphertext. For example, "true" (4 bytes) pads to 16
        // bytes, giving 32 bytes in all and 44 Base64 characters.
        val out = iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(out, Base64.NO_WRAP)
    }

    private fun decode(stored: String): String? {
        if (!encryptValue) return stored
        // Any failure gives null instead of throwing: bad Base64, a wrong key, bad padding, or
        // input shorter than the IV, where copyOfRange throws.
        return runCatching {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes.copyOf(16)))
            String(cipher.doFinal(bytes.copyOfRange(16, bytes.size)), Charsets.UTF_8)
        }.getOrNull()
    }

    private fun read(key: String): String? = prefs.getString(key, null)?.let { decode(it) }

    private fun write(key: String, text: String?) {
        // A null value removes the key, so putInt(name, null) behaves like remove.
        if (text == null) {
            prefs.edit().remove(key).apply()
        } else {
            prefs.edit().putString(key, encode(text)).apply()
        }
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    /**
     * Only the exact text "true" or "false" parses. Anything else, or a value that fails to
     * decrypt, returns defValue.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defValue
    fun getInt(key: String, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue
    fun getLong(key: String, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue
    fun getFloat(key: String, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue
    fun getDouble(key: String, defValue: Double): Double = read(key)?.toDoubleOrNull() ?: defValue
    /**
     * Checks contains rather than null, so a stored value that fails to decrypt returns null, not
     * defValue.
     */
    fun getString(key: String, defValue: String?): String? = if (contains(key)) read(key) else defValue

    fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        val text = read(key) ?: return defValue
        // Sets are stored as a JSON string array; JSON that cannot be read returns defValue.
        return runCatching { gson.fromJson(text, Array<String>::class.java).toSet() }.getOrDefault(defValue)
    }

    fun getBytes(key: String, defValue: ByteArray?): ByteArray? {
        val text = read(key) ?: return defValue
        // Bytes are kept as Base64 text, which encryption then wraps again when it is enabled.
        return runCatching { Base64.decode(text, Base64.NO_WRAP) }.getOrDefault(defValue)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? = read(key)?.let { fromJson(it, clazz) }

    fun putBoolean(name: String, value: Boolean?) = write(name, value?.toString())
    fun putInt(name: String, value: Int?) = write(name, value?.toString())
    fun putLong(name: String, value: Long?) = write(name, value?.toString())
    fun putFloat(name: String, value: Float?) = write(name, value?.toString())
    fun putDouble(name: String, value: Double?) = write(name, value?.toString())
    fun putString(name: String, value: String?) = write(name, value)
    fun putStringSet(name: String, value: Set<String>?) = write(name, value?.let { gson.toJson(it.toTypedArray()) })
    fun putBytes(name: String, value: ByteArray?) = write(name, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) })

    fun putObject(name: String, value: Any?) = write(name, value?.let { gson.toJson(it) })

    /**
     * Stored under value.javaClass.name, so a subclass instance lands under its own class name
     * rather than under the declared type's.
     */
    fun putObject(value: Any) = putObject(className(value.javaClass), value)

    /** The object stored under the class name, or a new instance made with its no-arg constructor. */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> requireObject(clazz: Class<T>): T = requireObject(className(clazz), clazz)

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> requireObject(name: String, clazz: Class<T>): T =
        getObject(name, clazz) ?: newObject(clazz)

    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun <T> newObject(clazz: Class<T>): T = try {
        // getDeclaredConstructor also finds a private constructor, but newInstance on one throws
        // IllegalAccessException.
        clazz.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw InstantiationException("${clazz.name} has no no-arg constructor")
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw InstantiationException("${clazz.name}: ${e.targetException}")
    }

    fun remove(name: String) {
        prefs.edit().remove(name).apply()
    }

    fun removeObject(clazz: Class<*>) = remove(className(clazz))

    /**
     * Keys are stored in plain text even when values are encrypted.
     */
    fun getAllKeys(): List<String>? = prefs.all.keys.toList()

    fun clear() {
        prefs.edit().clear().apply()
    }

    /** Clears the values and deletes the file itself. */
    fun deepClear() {
        // commit rather than apply, so the cleared state is on disk before the file is deleted.
        // The key file stays, so the same key is reused if the file is written again.
        prefs.edit().clear().commit()
        val dir = File(context.applicationInfo.dataDir, "shared_prefs")
        File(dir, "$filename.xml").delete()
    }

    /** Copies every entry of the given preferences; returns how many were copied. */
    fun importFromSharedPreferences(vararg sharedPreferences: SharedPreferences): Int {
        var count = 0
        sharedPreferences.forEach { sp ->
            sp.all.forEach { (k, v) ->
                when (v) {
                    // Null entries are skipped and not counted; return@forEach leaves only the
                    // inner lambda.
                    null -> return@forEach
                    is Set<*> -> putStringSet(k, v.map { it.toString() }.toSet())
                    else -> write(k, v.toString())
                }
                count++
            }
        }
        return count
    }

    companion object {
        private val gson = Gson()
        private val instances = HashMap<String, EncryptedStorage>()

        /** One instance per file. */
        @JvmStatic
        fun newInstance(filename: String, encryptValue: Boolean = true): EncryptedStorage =
            synchronized(instances) {
                // Later calls with the same filename get the first instance, whatever encryptValue
                // they pass.
                instances.getOrPut(filename) { EncryptedStorage(filename, encryptValue) }
            }

        @JvmStatic
        fun <T> fromJson(json: String, clazz: Class<T>): T? = runCatching { gson.fromJson(json, clazz) }.getOrNull()

        /**
         * The fully qualified name, package included, which the object methods use as their
         * default key.
         */
        @JvmStatic
        fun className(clazz: Class<*>): String = clazz.name
    }
}
