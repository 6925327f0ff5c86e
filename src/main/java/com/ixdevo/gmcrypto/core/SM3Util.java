/*
 * Computes the 32-byte SM3 digest of a whole array in one pass; null input throws.
 */
package com.ixdevo.gmcrypto.core;

import org.bouncycastle.crypto.digests.SM3Digest;

/**
 * SM3 digests.
 */
public class SM3Util {

    public static byte[] hash(byte[] srcData) {
        SM3Digest digest = new SM3Digest();
        digest.update(srcData, 0, srcData.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return hash;
    }
}
