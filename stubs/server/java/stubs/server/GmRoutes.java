// Stand-in for the merchant back end: GmService (encrypted pay: SM2 key agreement, SM4 bodies, SM3 signs) and the digital-invoice checks of a refund.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.agreement.SM2KeyExchange;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.SM2KeyExchangePrivateParameters;
import org.bouncycastle.crypto.params.SM2KeyExchangePublicParameters;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's side of ApiEncryptionViewModel. negotiatedKey: the app sends its static and ephemeral SM2
 * public keys; the server answers with its own ephemeral key and a uuid, and both sides derive 32 bytes
 * (SM4 key = first 16, IV = last 16). The server's static key pair is made at start; its public key is
 * published in the system property {@value #PUBLIC_KEY_PROPERTY}, which the app reads in place of its built-in
 * one. Encrypted calls carry {"enc": base64(SM4-CBC({"request", "timestamp", "sign"})), "uuid"}, sign =
 * SM3-hex(request + appSign + timestamp); an unknown uuid gets code 160 (the app negotiates again). Answers
 * carry base64(SM4-CBC({"response", "sign"})) in "data", sign = SM3-hex(response + appSign).
 * <p>
 * scanToPay records a paid trade in "trades" (leshuaOrderId = orderId, leshuaStatus "2" = paid, as the payer's
 * code is charged at once), with the cash site's cashierAreaNo. getPayCode records an unpaid one (payStatus and
 * leshuaStatus "0") that a payer pays by opening the code's URL ({@code /pay/order}). refund checks the
 * store-management (or cashier's refund) password ({@link SettingRoutes#checkManagePwd}) and marks the trade
 * refunded (payStatus "3", refundAmount in fen).
 */
final class GmRoutes implements Routes {

    static final String PUBLIC_KEY_PROPERTY = "merchant.gm.public0";
    static final int CODE_EXPIRE = 160;
    /** The ids both sides use in the key agreement, and the app's sign key (ApiEncryptionViewModel). */
    private static final byte[] ID = "1234567812345678".getBytes(StandardCharsets.UTF_8);
    private static final String APP_SIGN = "YOUR_APP_SIGN";

    private static final X9ECParameters X9 = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(X9.getCurve(), X9.getG(), X9.getN(), X9.getH());
    private static final AsymmetricCipherKeyPair STATIC_KEY = keyPair();

    static {
        System.setProperty(PUBLIC_KEY_PROPERTY, publicHex(STATIC_KEY));
    }

    /** uuid -> 32 bytes of key material. */
    private final Map<String, byte[]> keys = new HashMap<>();

    @Override
    public void register(Router router) {
        router.session("/uts-merchant/app/pay/negotiatedKey", this::negotiate)
                .session("/uts-merchant/app/pay/scanToPay", call -> encrypted(call, this::scanToPay))
                .session("/uts-merchant/app/pay/getPayCode", call -> encrypted(call, this::getPayCode))
                .session("/uts-merchant/app/pay/refund", call -> encrypted(call, this::refund))
                .session("/uts-merchant/app/pay/getPayStatus", GmRoutes::payStatus)
                .open("/pay/order", GmRoutes::payOrder)
                .session("/uts-merchant/app/merchant/digitalInvoice/refundCheckDigitalInvoice",
                        call -> Reply.ok(Reply.obj("digitalInvoiceFlag", false)))
                .session("/uts-merchant/app/merchant/digitalInvoice/apply4reverseDigitalInvoice", call -> Reply.ok());
    }

    private interface Handler {
        /** The decrypted request; returns the plain response JSON, or a Reply.fail object. */
        Object handle(Call call, JsonObject request, String[] response);
    }

    private Object negotiate(Call call) {
        try {
            ECPublicKeyParameters client0 = publicKey(call.str("pubKey0"));
            ECPublicKeyParameters client1 = publicKey(call.str("pubKey1"));
            AsymmetricCipherKeyPair ephemeral = keyPair();
            SM2KeyExchange exchange = new SM2KeyExchange();
            exchange.init(new ParametersWithID(new SM2KeyExchangePrivateParameters(false,
                    (ECPrivateKeyParameters) STATIC_KEY.getPrivate(), (ECPrivateKeyParameters) ephemeral.getPrivate()), ID));
            byte[] key = exchange.calculateKey(256, new ParametersWithID(new SM2KeyExchangePublicParameters(client0, client1), ID));
            String uuid = UUID.randomUUID().toString().replace("-", "");
            keys.put(uuid, key);
            return Reply.ok(Reply.obj("publicKey", publicHex(ephemeral), "uuid", uuid));
        } catch (RuntimeException e) {
            return Reply.fail(Reply.BAD_PARAM, "公钥错误");
        }
    }

    private Object encrypted(Call call, Handler handler) {
        byte[] key = keys.get(call.str("uuid"));
        if (key == null) {
            return Reply.fail(CODE_EXPIRE, "密钥已失效");
        }
        JsonObject request;
        try {
            JsonObject body = JsonParser.parseString(new String(sm4(false, key, Base64.decode(call.str("enc"))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String raw = body.get("request").getAsString();
            if (!sm3Hex(raw + APP_SIGN + body.get("timestamp").getAsString()).equals(body.get("sign").getAsString())) {
                return Reply.fail(Reply.SIGN_INVALID, "签名错误");
            }
            request = JsonParser.parseString(raw).getAsJsonObject();
        } catch (RuntimeException | org.bouncycastle.crypto.InvalidCipherTextException e) {
            return Reply.fail(CODE_EXPIRE, "解密失败");
        }
        String[] response = new String[1];
        Object reply = handler.handle(call, request, response);
        if (response[0] == null) {
            return reply;
        }
        String signed = Reply.GSON.toJson(Reply.obj("response", response[0], "sign", sm3Hex(response[0] + APP_SIGN)));
        try {
            return Reply.ok(Base64.toBase64String(sm4(true, key, signed.getBytes(StandardCharsets.UTF_8))));
        } catch (org.bouncycastle.crypto.InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object scanToPay(Call call, JsonObject request, String[] response) {
        if (str(request, "auth_code").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "付款码为空");
        }
        JsonObject trade = record(call, str(request, "amount"), str(request, "auth_code"), "SCAN");
        trade.addProperty("longitude", str(request, "longitude"));
        trade.addProperty("latitude", str(request, "latitude"));
        trade.addProperty("cashierAreaNo", str(request, "cashierAreaNo"));
        response[0] = Reply.GSON.toJson(Reply.obj("leshuaOrderId", trade.get("orderId").getAsString()));
        return null;
    }

    private Object getPayCode(Call call, JsonObject request, String[] response) {
        JsonObject trade = record(call, str(request, "amount"), str(request, "payWay"), str(request, "payWay"));
        String orderId = trade.get("orderId").getAsString();
        for (String status : new String[]{"payStatus", "status", "leshuaStatus"}) {
            trade.addProperty(status, "0");
        }
        response[0] = Reply.GSON.toJson(Reply.obj("leshuaOrderId", orderId, "tdcode", call.baseUrl() + "/pay/order?orderId=" + orderId));
        return null;
    }

    private Object refund(Call call, JsonObject request, String[] response) {
        if (!SettingRoutes.checkManagePwd(call, str(request, "refundPassword"))) {
            return Reply.fail(Reply.BAD_PARAM, "退款密码错误");
        }
        JsonObject trade = call.state().find("trades", "orderId", str(request, "leshuaOrderId"));
        if (trade == null) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在");
        }
        if ("3".equals(str(trade, "payStatus"))) {
            return Reply.fail(Reply.BAD_PARAM, "订单已退款");
        }
        long fen;
        try {
            fen = Long.parseLong(str(request, "refundAmount"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BAD_PARAM, "退款金额错误");
        }
        if (fen <= 0 || fen > yuanToFen(str(trade, "amount"))) {
            return Reply.fail(Reply.BAD_PARAM, "退款金额超过订单可退金额");
        }
        trade.addProperty("payStatus", "3");
        trade.addProperty("status", "3");
        trade.addProperty("refundAmount", String.valueOf(fen));
        return Reply.ok("refund accepted");
    }

    private static Object payStatus(Call call) {
        JsonObject trade = call.state().find("trades", "orderId", call.str("leshuaOrderId"));
        if (trade == null) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在");
        }
        return Reply.ok(Reply.obj("merchantId", str(trade, "merchantId"), "subMerchantId", str(trade, "merchantId"),
                "leshuaOrderId", str(trade, "orderId"), "payTime", str(trade, "date") + " " + str(trade, "time"),
                "status", str(trade, "leshuaStatus")));
    }

    /** The payer's side of a collection QR (getPayCode's tdcode): pays the shown order once, at this time. */
    private static Object payOrder(Call call) {
        JsonObject trade = call.state().find("trades", "orderId", call.str("orderId"));
        if (trade == null || !"0".equals(str(trade, "leshuaStatus"))) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在或已支付");
        }
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        trade.addProperty("payStatus", "1");
        trade.addProperty("status", "1");
        trade.addProperty("leshuaStatus", "2");
        trade.addProperty("date", now.substring(0, 10));
        trade.addProperty("time", now.substring(11));
        return Reply.ok();
    }

    /** A paid trade of the session's merchant; amount in fen. */
    private static JsonObject record(Call call, String amountFen, String payCode, String payWay) {
        long fen;
        try {
            fen = Long.parseLong(amountFen);
        } catch (NumberFormatException e) {
            fen = 0;
        }
        JsonObject merchant = call.state().object("merchant");
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        String orderId = "T" + now.replaceAll("\\D", "") + String.format("%04d", call.state().list("trades").size() + 1);
        JsonObject trade = new JsonObject();
        trade.addProperty("orderId", orderId);
        trade.addProperty("transId", orderId);
        trade.addProperty("merchantId", call.merchantId() != null ? call.merchantId() : str(merchant, "merchantId"));
        trade.addProperty("merchantName", str(merchant, "merchantName"));
        trade.addProperty("amount", String.format("%d.%02d", fen / 100, fen % 100));
        trade.addProperty("totalAmount", String.format("%d.%02d", fen / 100, fen % 100));
        trade.addProperty("payType", payCode.startsWith("13") ? "WECHAT" : payCode.startsWith("28") ? "ALIPAY" : "UNIONPAY");
        trade.addProperty("payStatus", "1");
        trade.addProperty("status", "1");
        trade.addProperty("leshuaStatus", "2");
        trade.addProperty("payWay", payWay);
        trade.addProperty("settleType", "T1");
        trade.addProperty("date", now.substring(0, 10));
        trade.addProperty("time", now.substring(11));
        trade.addProperty("cashier", call.session().get("username").getAsString());
        call.state().list("trades").add(trade);
        return trade;
    }

    private static long yuanToFen(String yuan) {
        try {
            return new java.math.BigDecimal(yuan).movePointRight(2).longValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static AsymmetricCipherKeyPair keyPair() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        return generator.generateKeyPair();
    }

    private static String publicHex(AsymmetricCipherKeyPair pair) {
        return Hex.toHexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false)).toUpperCase();
    }

    private static ECPublicKeyParameters publicKey(String hex) {
        return new ECPublicKeyParameters(X9.getCurve().decodePoint(Hex.decode(hex)), DOMAIN);
    }

    private static String sm3Hex(String text) {
        SM3Digest digest = new SM3Digest();
        byte[] in = text.getBytes();
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return Hex.toHexString(out).toUpperCase();
    }

    private static byte[] sm4(boolean encrypt, byte[] key, byte[] input) throws org.bouncycastle.crypto.InvalidCipherTextException {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SM4Engine()), new PKCS7Padding());
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(Arrays.copyOfRange(key, 0, 16)), Arrays.copyOfRange(key, 16, 32)));
        byte[] out = new byte[cipher.getOutputSize(input.length)];
        int n = cipher.processBytes(input, 0, input.length, out, 0);
        n += cipher.doFinal(out, n);
        return Arrays.copyOf(out, n);
    }
}
