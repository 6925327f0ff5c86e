/*
 * Keeps string values encrypted in per-key files in a private app directory, with the symmetric
 * key itself saved in SharedPreferences. The constructor looks up the key under a name hashed from
 * the package name, and generates and saves a new key if none is found. writeFile and readFile map
 * a key to a file named by its MD5, inside a directory named by the MD5 of storeName, and pass the
 * content through encrypt or decrypt. One shared instance is kept, and getInstance builds a new
 * one for as long as no key has been loaded.
 */
package io.dcloud.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import io.dcloud.common.adapter.io.DHFile;
import io.dcloud.common.adapter.util.SP;
import io.dcloud.common.util.Md5Utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptedPrefsCache {

    Context context;
    String storeName;
    private SecureCipher.Keys cipherKey;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile EncryptedPrefsCache instance;

    /**
     * Only the context and storeName of the call that builds an instance with a loaded key are
     * used; later calls get the same instance whatever they pass.
     */
    public static EncryptedPrefsCache getInstance(Context context, String storeName) {
        // A null cipherKey means key loading threw and the exception was swallowed, so the next
        // call tries again with a fresh instance.
        if (instance == null || instance.cipherKey == null) {
            synchronized (EncryptedPrefsCache.class) {
                if (instance == null || instance.cipherKey == null) {
                    instance = new EncryptedPrefsCache(context, storeName);
                }
            }
        }
        return instance;
    }

    private EncryptedPrefsCache(Context context, String storeName) {
        this.context = context;
        this.storeName = storeName;

        if (cipherKey == null) {
            try {
                // Load the stored key, or generate one and store it
                String keyName = deriveKeyName(context);
                SharedPreferences preferences = SP.getOrCreateBundle(context, storeName);
                String encodeKey = preferences.getString(keyName, null);
                // On first run the new key is saved through toString and committed at once; later
                // runs rebuild it with parseKeys, so those two must round-trip.
                if (encodeKey == null) {
                    cipherKey = SecureCipher.generateKey();
                    preferences.edit().putString(keyName, cipherKey.toString()).commit();
                } else {
                    cipherKey = SecureCipher.parseKeys(encodeKey);
                }
            } catch (GeneralSecurityException e) {
            }
        }
    }

    /**
     * 转字符串后用UTF-8编码转byte[]，再使用SHA 256算法编码后得到byte[] ，然后使用Base64转base64字符串
     */
    public static String sha256Base64(String data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // A SHA-256 digest is 32 bytes, which NO_WRAP Base64 turns into one 44-character line;
            // null is returned if the algorithm is unavailable.
            byte[] byteData = data.getBytes(StandardCharsets.UTF_8);
            messageDigest.update(byteData, 0, byteData.length);
            byte[] digest = messageDigest.digest();
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private String deriveKeyName(Context context) throws GeneralSecurityException {
            // The name depends only on the package name, so every launch looks up the same
            // preference entry and finds the key saved earlier.
            return sha256Base64(SecureCipher.deriveKeys(context.getPackageName(), context.getPackageName().getBytes(), 1000).toString());
    }

    /**
     * Encrypts data and writes it to a file in the app's private directory,
     * named after the MD5 of the key.
     */
    public void writeFile(String key, String data) {
        FileWriter fw = null;
        BufferedWriter bw;
        try {
            // Uses the same directory and file naming as readFile, so a given storeName and key
            // always resolve to one file.
            File rootPath = context.getDir(Md5Utils.md5(storeName), Context.MODE_PRIVATE);
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }
            File fileCacheData = new File(rootPath, Md5Utils.md5(key));
            if (!fileCacheData.exists()) {
                try {
                    fileCacheData.getParentFile().createNewFile();
                } catch (IOException e) {
                }
            }

            try {
                fw = new FileWriter(fileCacheData);
                bw = new BufferedWriter(fw);
                // An empty value is written as-is, giving an empty file; if encryption fails,
                // encrypt returns null, write throws, and the outer catch prints the trace.
                bw.write(encrypt(data));
                bw.flush();
                bw.close();
                fw.flush();
                fw.close();
            } catch (IOException e) {
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads and decrypts the file stored for the key.
     * Returns defaultVal if the file is missing or cannot be read.
     */
    public String readFile(String key, String defaultVal) {
        // A missing file, a read error or a failed decryption all return defaultVal; an empty file
        // returns an empty string, because decrypt passes it through.
        String path = context.getDir(Md5Utils.md5(storeName),
                Context.MODE_PRIVATE).getAbsolutePath() + "/" + Md5Utils.md5(key);
        File file = new File(path);
        if (file.exists()) {
            try {
                byte[] data = DHFile.readAll(file);
                String plain = decrypt(new String(data));
                return plain != null ? plain : defaultVal;
            } catch (Exception e) {
                return defaultVal;
            }
        } else {
            return defaultVal;
        }
    }

    private String decrypt(String s) {
        // Null or empty text skips the cipher, which lets empty values round-trip.
        if (TextUtils.isEmpty(s)) return s;
        try {
            // Parses the string form that encrypt produced through CipherText.toString.
            return SecureCipher.decrypt(new SecureCipher.CipherText(s), cipherKey);
        } catch (GeneralSecurityException e) {
            return null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private String encrypt(String s) {
        if (TextUtils.isEmpty(s)) return s;
        try {
            return SecureCipher.encrypt(s, cipherKey).toString();
        } catch (GeneralSecurityException e) {
            return null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
