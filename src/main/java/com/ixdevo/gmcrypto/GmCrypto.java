package com.ixdevo.gmcrypto;

import com.ixdevo.gmcrypto.core.SM3Util;

/**
 * The national-cryptography helper handed to the login SDK (SM3 digests of passwords and user names).
 */
public class GmCrypto {

    public byte[] sm3Hash(byte[] data) {
        return SM3Util.hash(data);
    }
}
