/*
 * Runs an SM2 key exchange with a server, derives an SM4 key and IV from it, then wraps outgoing
 * request bodies and unwraps responses. Construction generates two client SM2 key pairs and
 * exposes their public keys as hex. The caller sends those keys, receives a second server public
 * key and a uuid, and passes them to calculateKey; only after that is isReady true and
 * encodeData/decodeData usable. Requests are signed with SM3, wrapped in JSON, SM4-CBC encrypted,
 * Base64 encoded and sent with the uuid; responses are reversed and their SM3 sign checked.
 * reGenerateClientKey discards the keys and session, so calculateKey must run again.
 */
package com.ixdevo.gmcrypto

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.gmcrypto.core.BCECUtil
import com.ixdevo.gmcrypto.core.SM2KeyExchangeUtil
import com.ixdevo.gmcrypto.core.SM2Util
import com.ixdevo.gmcrypto.core.SM3Util
import com.ixdevo.gmcrypto.core.SM4Util
import java.security.Security
import org.bouncycastle.crypto.AsymmetricCipherKeyPair
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.util.encoders.Base64

// api 接口报文加密帮助类
class ApiEncryptionHelper constructor(
    private val selfIdString: String,
    private val otherIdString: String,
    private val appSign: String,
    private val serverPublic0HexString: String,
) {

    /**
     * This side's identity bytes for the key exchange, encoded as UTF-8 by Kotlin's default
     * toByteArray, so both sides must use the same byte form.
     */
    private val selfId : ByteArray by lazy {
        AppMethodBeat.i(118805)
        val bytes = selfIdString.toByteArray()
        AppMethodBeat.o(118805)
        bytes
    }

    private val otherId: ByteArray by lazy {
        AppMethodBeat.i(118797)
        val bytes = otherIdString.toByteArray()
        AppMethodBeat.o(118797)
        bytes
    }

    /**
     * Pair 0 goes into calculateKey alongside serverPublic0 and pair 1 alongside the per-session
     * serverPublic1, following that call's argument order.
     */
    private var client0: AsymmetricCipherKeyPair? = null
    private var client1: AsymmetricCipherKeyPair? = null
    /**
     * The server's long-term public key, decoded on first use from a hex point on the SM2 curve; a
     * bad value throws on first access inside calculateKey, where it is caught and turned into
     * false.
     */
    private val serverPublic0 : ECPublicKeyParameters by lazy {
        AppMethodBeat.i(118811)
        val parameters = ECPublicKeyParameters(
            SM2Util.CURVE.decodePoint(
                Util.hexStringToBytes(serverPublic0HexString)
            ),
            SM2Util.DOMAIN_PARAMS
        )
        AppMethodBeat.o(118811)
        parameters
    }

    private var clientPrivate0: ECPrivateKeyParameters? = null
    private var clientPublic0: ECPublicKeyParameters? = null
    private var clientPublic0Bytes: ByteArray? = null
    private var clientPrivate1: ECPrivateKeyParameters? = null
    private var clientPublic1: ECPublicKeyParameters? = null
    private var clientPublic1Bytes: ByteArray? = null

    /**
     * Hex of client public key 0, read by the caller to send to the server; stays null if
     * generation failed or after a reset.
     */
    var clientPublic0HexString: String? = null
    private set

    var clientPublic1HexString: String? = null
    private set

    /**
     * Session state set together by calculateKey: a 16-byte SM4 key, a 16-byte IV and the server's
     * uuid.
     */
    private var encodeKey: ByteArray? = null
    private var encodeIv: ByteArray? = null
    private var uuid: String? = null

    // Runs after the property initializers above so the generated keys are not reset to null
    init {
        AppMethodBeat.i(118825)
        Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME)

        // After the removal above this lookup finds nothing, so a new BouncyCastleProvider
        // instance is registered.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(BouncyCastleProvider())
        }

        generateClientKey()
        AppMethodBeat.o(118825)
    }

    private fun generateClientKey()
    {
        AppMethodBeat.i(118831)

        val mQ0: ECPoint
        val mQ1: ECPoint
        // An exception here is swallowed; fields assigned before it keep their values and later
        // ones stay null, so calculateKey then fails.
        try {
            // Two independent pairs are needed because the exchange takes two private keys from
            // this side.
            client0 = SM2Util.generateKeyPairParameter()
            client1 = SM2Util.generateKeyPairParameter()

            clientPrivate0 = client0?.private as ECPrivateKeyParameters
            clientPrivate1 = client1?.private as ECPrivateKeyParameters

            clientPublic0 = client0?.public as ECPublicKeyParameters
            clientPublic1 = client1?.public as ECPublicKeyParameters

            mQ0 = clientPublic0!!.q
            val xA0 = mQ0.xCoord.encoded
            val yA0 = mQ0.yCoord.encoded
            // Merges the affine X and Y coordinates into the encoded point that is hex-encoded
            // below for the server.
            clientPublic0Bytes =
                BCECUtil.mergeECPublicKeyXAndY(xA0, yA0, SM2Util.CURVE, SM2Util.DOMAIN_PARAMS)

            mQ1 = clientPublic1!!.q
            val xA1 = mQ1.xCoord.encoded
            val yA1 = mQ1.yCoord.encoded
            clientPublic1Bytes =
                BCECUtil.mergeECPublicKeyXAndY(xA1, yA1, SM2Util.CURVE, SM2Util.DOMAIN_PARAMS)

            clientPublic0HexString = clientPublic0Bytes?.let { Util.getHexString(it) }
            clientPublic1HexString = clientPublic1Bytes?.let { Util.getHexString(it) }
        } catch (ignore: Exception) {
        }

        AppMethodBeat.o(118831)
    }

    private fun resetClientKey()
    {
        client0 = null
        client1 = null

        clientPrivate0 = null
        clientPrivate1 = null

        clientPublic0 = null
        clientPublic1 = null

        clientPublic0Bytes = null
        clientPublic1Bytes = null

        clientPublic0HexString = null
        clientPublic1HexString = null

        encodeKey = null
        encodeIv = null
        uuid = null
    }

    fun reGenerateClientKey()
    {
        AppMethodBeat.i(118834)
        // Reset before generating, so a failed generation leaves nulls rather than the previous
        // keys and session.
        resetClientKey()
        generateClientKey()
        AppMethodBeat.o(118834)
    }

    val isReady: Boolean
    get() {
        // True only after a successful calculateKey that followed the latest key generation.
        return encodeKey != null && encodeIv != null && uuid != null
    }

    fun calculateKey(serverPublic1HexString: String, uuid: String): Boolean {
        AppMethodBeat.i(118840)

        try {
            val serverPublic1Key = ECPublicKeyParameters(
                SM2Util.CURVE.decodePoint(
                    Util.hexStringToBytes(serverPublic1HexString)
                ),
                SM2Util.DOMAIN_PARAMS
            )

            // Called as initiator (true) asking for 256 bits, so a 32-byte result is expected.
            val mByte = SM2KeyExchangeUtil.calculateKey(
                true,
                256,
                clientPrivate0,
                clientPrivate1,
                selfId,
                serverPublic0,
                serverPublic1Key,
                otherId
            )

            // The 32 bytes split in half: bytes 0 to 15 become the SM4 key and bytes 16 to 31 the
            // IV.
            this@ApiEncryptionHelper.encodeKey = mByte.copyOfRange(0, 16)
            this@ApiEncryptionHelper.encodeIv = mByte.copyOfRange(16, 32)
            this@ApiEncryptionHelper.uuid = uuid

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception returns false and leaves the earlier session values untouched.
            return false
        } finally {
            AppMethodBeat.o(118840)
        }
    }

    fun encodeData(rawData: String): String? {
        AppMethodBeat.i(118843)

        try {
            // The millisecond timestamp is both signed and sent, so the receiver can recompute the
            // sign.
            val timeStamp = System.currentTimeMillis().toString()

            // Plain concatenation; for example rawData "{}", appSign "k" and timestamp "123" give
            // "{}k123", which is SM3-hashed and hex-encoded.
            val signRawData = rawData + appSign + timeStamp
            val sign = Util.getHexString(SM3Util.hash(signRawData.toByteArray()))

            val rawDataWithSign = GsonUtils.toJson(
                mapOf(
                    "request" to rawData,
                    "timestamp" to timeStamp,
                    "sign" to sign
                )
            )

            // The signed JSON is SM4-CBC encrypted with padding using the session key and IV, then
            // Base64 encoded.
            val encData = rawDataWithSign.toByteArray().let {
                Base64.toBase64String(SM4Util.encrypt_CBC_Padding(encodeKey, encodeIv, it))
            }

            // The uuid travels in clear beside the ciphertext; if no session exists, uuid!!
            // throws, which is caught and yields null.
            return GsonUtils.toJson(
                mapOf(
                    "enc" to encData,
                    "uuid" to uuid!!
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            AppMethodBeat.o(118843)
        }
    }

    fun decodeData(encodeDataWithBase64: String): String? {
        AppMethodBeat.i(118847)

        try {
            // Expects Base64 of SM4-CBC ciphertext holding JSON with "sign" and "response" fields.
            Base64.decode(encodeDataWithBase64).let {
                SM4Util.decrypt_CBC_Padding(encodeKey, encodeIv, it)
            }.let {
                val jsonObject = GsonUtils.fromJson(String(it), JsonObject::class.java)
                val sign = jsonObject["sign"].asString
                val rawData = jsonObject["response"].asString

                // Unlike requests, the response sign covers only the response text plus appSign,
                // with no timestamp.
                val signRawData = rawData + appSign
                val mySign = Util.getHexString(SM3Util.hash(signRawData.toByteArray()))

                // The recomputed hex must equal the received sign exactly, as a case-sensitive
                // string comparison.
                return if (mySign == sign && rawData != null) {
                    rawData
                } else null
            }
        } catch (e: Exception) {
            // Failures in decoding, decryption, JSON parsing or a missing field all end in the
            // null below.
            e.printStackTrace()
        } finally {
            AppMethodBeat.o(118847)
        }

        return null
    }
}
