package com.ixdevo.gmcrypto.core;

import org.bouncycastle.crypto.agreement.SM2KeyExchange;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.SM2KeyExchangePrivateParameters;
import org.bouncycastle.crypto.params.SM2KeyExchangePublicParameters;

/**
 * SM2 key agreement (GM/T 0003.3) between a static and an ephemeral key pair on each side.
 */
public class SM2KeyExchangeUtil {

    /**
     * The shared key of keyBits bits.
     *
     * @param initiator true on the side that starts the exchange
     */
    public static byte[] calculateKey(boolean initiator, int keyBits,
                                      ECPrivateKeyParameters selfStaticPriv, ECPrivateKeyParameters selfEphemeralPriv,
                                      byte[] selfId,
                                      ECPublicKeyParameters otherStaticPub, ECPublicKeyParameters otherEphemeralPub,
                                      byte[] otherId) {
        SM2KeyExchange exchange = new SM2KeyExchange();
        exchange.init(new ParametersWithID(
                new SM2KeyExchangePrivateParameters(initiator, selfStaticPriv, selfEphemeralPriv), selfId));
        return exchange.calculateKey(keyBits, new ParametersWithID(
                new SM2KeyExchangePublicParameters(otherStaticPub, otherEphemeralPub), otherId));
    }
}
