/*
 * Builds the sm2p256v1 curve parameters once, when the class loads, and makes fresh SM2 key pairs
 * on that curve.
 */
package com.ixdevo.gmcrypto.core;

import java.security.SecureRandom;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.math.ec.ECCurve;

/**
 * The SM2 curve (sm2p256v1) and its key pairs.
 */
public class SM2Util {

    private static final X9ECParameters X9_PARAMS = GMNamedCurves.getByName("sm2p256v1");

    public static final ECCurve CURVE = X9_PARAMS.getCurve();

    /**
     * Built from the named curve's generator, order and cofactor. It is public so that callers use
     * the same curve for keys and points.
     */
    public static final ECDomainParameters DOMAIN_PARAMS = new ECDomainParameters(
            CURVE, X9_PARAMS.getG(), X9_PARAMS.getN(), X9_PARAMS.getH());

    public static AsymmetricCipherKeyPair generateKeyPairParameter() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        // Uses a new SecureRandom on each call. The pair holds ECPrivateKeyParameters and
        // ECPublicKeyParameters.
        generator.init(new ECKeyGenerationParameters(DOMAIN_PARAMS, new SecureRandom()));
        return generator.generateKeyPair();
    }
}
