package com.ixdevo.gmcrypto.core;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECCurve;

/**
 * EC point encodings for SM2 keys.
 */
public class BCECUtil {

    /**
     * The uncompressed encoding (04 || X || Y) of the public point (x, y) of the curve.
     */
    public static byte[] mergeECPublicKeyXAndY(byte[] xBytes, byte[] yBytes, ECCurve curve,
                                               ECDomainParameters domainParameters) {
        return curve.createPoint(new BigInteger(1, xBytes), new BigInteger(1, yBytes)).getEncoded(false);
    }
}
