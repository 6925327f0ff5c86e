/*
 * Encrypts and decrypts cache values with AES in CBC mode under a random IV, then authenticates
 * the IV and cipher text with HMAC-SHA256 under a second key. Keys come from generateKey,
 * parseKeys or deriveKeys and are held in Keys. encrypt produces a CipherText, whose toString and
 * String constructor carry it as three colon-joined Base64 fields, and decrypt takes that back.
 * decrypt recomputes the tag over the same IV-then-cipher-text input that encrypt used and
 * decrypts only once the tags match, so both keys must be the pair that encrypted the value.
 */
package io.dcloud.cache;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC encryption with an HmacSHA256 tag (encrypt-then-MAC) for values the cache stores.
 * Keys and cipher texts travel as Base64 strings joined by ':'.
 */
public final class SecureCipher {

    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String HMAC = "HmacSHA256";
    private static final int AES_BITS = 128;
    private static final int HMAC_BITS = 256;
    /**
     * 16 bytes matches the AES block size, which CBC requires as the IV length.
     */
    private static final int IV_BYTES = 16;

    private SecureCipher() {
    }

    /** An encryption key and a MAC key. */
    public static final class Keys {
        private final SecretKey confidentialityKey;
        private final SecretKey integrityKey;

        Keys(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }

        /** "base64(aes key):base64(mac key)". */
        @Override
        public String toString() {
            // parseKeys reads this exact two-field layout back; both keys appear as plain Base64,
            // so the string itself is secret.
            return b64(confidentialityKey.getEncoded()) + ":" + b64(integrityKey.getEncoded());
        }
    }

    /** IV, cipher text and MAC of one value. */
    public static final class CipherText {
        private final byte[] iv;
        private final byte[] cipherText;
        private final byte[] mac;

        CipherText(byte[] iv, byte[] cipherText, byte[] mac) {
            this.iv = iv;
            this.cipherText = cipherText;
            this.mac = mac;
        }

        /** Parses "base64(iv):base64(mac):base64(cipher text)". */
        public CipherText(String text) {
            // Base64 output never contains ':', so a well-formed text splits into exactly three
            // fields; the field order here is iv, mac, cipher text, unlike the byte-array
            // constructor's iv, cipher text, mac.
            String[] parts = text.split(":");
            if (parts.length != 3) {
                throw new IllegalArgumentException("cannot parse cipher text");
            }
            this.iv = unb64(parts[0]);
            this.mac = unb64(parts[1]);
            this.cipherText = unb64(parts[2]);
        }

        @Override
        public String toString() {
            return b64(iv) + ":" + b64(mac) + ":" + b64(cipherText);
        }
    }

    public static Keys generateKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(AES_BITS, new SecureRandom());
        SecretKey aes = generator.generateKey();
        // 256 / 8 = 32 random bytes, a MAC key as long as the SHA-256 output.
        byte[] macKey = new byte[HMAC_BITS / 8];
        new SecureRandom().nextBytes(macKey);
        return new Keys(aes, new SecretKeySpec(macKey, HMAC));
    }

    public static Keys parseKeys(String keys) throws InvalidKeyException {
        // A null string becomes zero parts, so it ends in the same InvalidKeyException as a wrong
        // field count.
        String[] parts = keys == null ? new String[0] : keys.split(":");
        if (parts.length != 2) {
            throw new InvalidKeyException("cannot parse keys");
        }
        return new Keys(new SecretKeySpec(unb64(parts[0]), "AES"), new SecretKeySpec(unb64(parts[1]), HMAC));
    }

    /**
     * Keys derived from a password with PBKDF2 (HmacSHA1): the first 16 bytes encrypt, the rest authenticate.
     */
    public static Keys deriveKeys(String password, byte[] salt, int iterations) throws GeneralSecurityException {
        // Requests AES_BITS + HMAC_BITS = 384 bits, i.e. 48 bytes, so one derivation yields both
        // keys; the same password, salt and iteration count give the same pair again.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, AES_BITS + HMAC_BITS);
        byte[] bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        // Bytes 0 to 15 become the AES key and bytes 16 to 47 the 32-byte MAC key, so the two keys
        // share no bytes.
        return new Keys(new SecretKeySpec(Arrays.copyOfRange(bytes, 0, AES_BITS / 8), "AES"),
                new SecretKeySpec(Arrays.copyOfRange(bytes, AES_BITS / 8, bytes.length), HMAC));
    }

    public static CipherText encrypt(String plainText, Keys keys) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] iv = new byte[IV_BYTES];
        // A fresh random IV per call makes two encryptions of the same text differ; it is stored
        // with the result because decrypt needs it.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, keys.confidentialityKey, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        // The tag covers the finished cipher text, not the plain text, so decrypt can check it
        // before decrypting.
        return new CipherText(iv, encrypted, mac(iv, encrypted, keys.integrityKey));
    }

    public static String decrypt(CipherText text, Keys keys) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] expected = mac(text.iv, text.cipherText, keys.integrityKey);
        // The check runs before the cipher is used, so a changed IV, tag or cipher text, or a
        // wrong MAC key, fails here with "MAC mismatch" rather than as a padding error or garbled
        // text.
        if (!MessageDigest.isEqual(expected, text.mac)) {
            throw new GeneralSecurityException("MAC mismatch");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, keys.confidentialityKey, new IvParameterSpec(text.iv));
        return new String(cipher.doFinal(text.cipherText), "UTF-8");
    }

    private static byte[] mac(byte[] iv, byte[] cipherText, SecretKey key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(HMAC);
        mac.init(key);
        // The IV goes in first so the tag covers it too; encrypt and decrypt both reach this
        // method, so they feed the same order.
        mac.update(iv);
        return mac.doFinal(cipherText);
    }

    private static String b64(byte[] data) {
        // NO_WRAP keeps the output on one line with no line breaks, which the colon-joined formats
        // rely on.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static byte[] unb64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
