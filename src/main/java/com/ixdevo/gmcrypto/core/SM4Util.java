/*
 * Encrypts or decrypts whole buffers with SM4-CBC and PKCS#7 padding. Each call builds a fresh
 * BouncyCastle cipher, so calls share no state.
 */
package com.ixdevo.gmcrypto.core;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * SM4 in CBC mode with PKCS#7 padding (16-byte key and IV).
 */
public class SM4Util {

    public static byte[] encrypt_CBC_Padding(byte[] key, byte[] iv, byte[] data) throws InvalidCipherTextException {
        return cbc(true, key, iv, data);
    }

    public static byte[] decrypt_CBC_Padding(byte[] key, byte[] iv, byte[] cipherText) throws InvalidCipherTextException {
        return cbc(false, key, iv, cipherText);
    }

    private static byte[] cbc(boolean encrypt, byte[] key, byte[] iv, byte[] input) throws InvalidCipherTextException {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SM4Engine()), new PKCS7Padding());
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        // getOutputSize is only an upper bound. For 20 bytes in, encryption yields 32 bytes, and
        // decrypting those 32 returns 20, which is why the result is trimmed below.
        byte[] out = new byte[cipher.getOutputSize(input.length)];
        int length = cipher.processBytes(input, 0, input.length, out, 0);
        // On decryption, a wrong key, a wrong IV or bad padding surfaces here as
        // InvalidCipherTextException.
        length += cipher.doFinal(out, length);
        byte[] result = new byte[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }
}
