// Stand-in for the merchant back end: devices and cloud-speaker Wi-Fi set-up, settlement account and merchant info services.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seed: {@code "devices"} (pluginType QRCODE / SOUND / MACHINE), optional {@code "settleAccount"}
 * (MerchantSettleAccountBean). A settlement-account change (SMS code of the card's mobile for a personal
 * account) is kept as {@code "settleAccountChange"} and applied to the account (updateStatus "3", passed);
 * the speaker's LAN page ({@code /wifi/connect.cgi}) records the last Wi-Fi it was given as {@code "speakerWifi"}.
 */
final class ManageRoutes implements Routes {

    private static final String M = "/uts-merchant/app/merchant";

    @Override
    public void register(Router router) {
        router.open("/wifi/connect.cgi", ManageRoutes::speakerWifi)
                .session(M + "/qrcode/listShopQrcode", ManageRoutes::qrcodes)
                .session(M + "/machine/getShopMachines", ManageRoutes::machines)
                .session(M + "/getMerchantSettleAccount", call -> Reply.ok(settleAccount(call)))
                .session(M + "/settleAccount/updateSettleAccount", ManageRoutes::updateSettleAccount)
                // A card change may end a bank subsidy the merchant takes part in: the app warns first.
                .session(M + "/updateBankInfoPopup", call -> {
                    JsonObject status = call.state().object("bankSubsidy").getAsJsonObject("status");
                    return Reply.ok(Reply.obj("popupSwitch", status != null && status.has("accessStatus")
                            && status.get("accessStatus").getAsInt() == 1));
                })
                .session(M + "/settleAccount/getLastUpdateSettleAccountContent",
                        call -> Reply.ok(call.state().object("settleAccountChange")))
                .session(M + "/auth/getMerchantAuth", call -> {
                    JsonObject auth = new JsonObject();
                    auth.addProperty("openMerchantKeyMenuFlag", 1);
                    return Reply.ok(auth);
                })
                .session(M + "/verify/getSimpleActiveVerifyStatus", call -> Reply.ok(simpleVerify(call)))
                .session(M + "/verify/simpleFaceVerifyStatus", ManageRoutes::simpleFaceVerify)
                .session(M + "/verify/getSimpleActiveVerifyShortLink",
                        call -> Reply.ok(call.baseUrl() + "/h5/face?merchantId=" + call.merchantId()))
                .session(M + "/deposit/getDepositOrder", call -> {
                    // ShowPayDeviceActivity's results: 2 the deposit is paid, 0 no payment found yet.
                    JsonObject d = DeviceRoutes.device(call, call.str("qrCode"));
                    JsonObject order = new JsonObject();
                    order.addProperty("status", d != null && d.has("depositPayStatus") && d.get("depositPayStatus").getAsInt() == 1 ? 2 : 0);
                    return Reply.ok(order);
                })
                .session(M + "/getZfbSubMchId", call -> {
                    JsonObject id = new JsonObject();
                    id.addProperty("zfbSubMchId", "2088" + call.merchantId().replaceAll("\\D", ""));
                    return Reply.ok(id);
                });
    }

    private static Object speakerWifi(Call call) {
        String ssid = call.str("ssid");
        if (ssid == null || ssid.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "ssid 不能为空");
        }
        JsonObject wifi = new JsonObject();
        wifi.addProperty("ssid", ssid);
        wifi.addProperty("password", call.str("password"));
        call.state().data().add("speakerWifi", wifi);
        return Reply.ok();
    }

    /** qrCodeType (ApiHelper; qrcodeTypeFilter also read) 4 lists the cloud speakers, anything else the QR cards. */
    private static Object qrcodes(Call call) {
        boolean sounds = call.num("qrCodeType", call.num("qrcodeTypeFilter", 0)) == 4;
        JsonArray out = devices(call, sounds ? "SOUND" : "QRCODE");
        if (!sounds) {
            // A QR card counts the speakers linked to it.
            for (int i = 0; i < out.size(); i++) {
                JsonObject qr = out.get(i).getAsJsonObject().deepCopy();
                int n = 0;
                for (JsonElement e : call.state().list("devices")) {
                    JsonObject d = e.getAsJsonObject();
                    n += d.has("pluginType") && "SOUND".equals(d.get("pluginType").getAsString())
                            && DeviceRoutes.linked(d, qr.get("sn").getAsString()) ? 1 : 0;
                }
                qr.addProperty("bindDeviceCount", n);
                out.set(i, qr);
            }
        }
        return page(out);
    }

    /**
     * queryType "3" lists the Alipay devices ("zfbDevice"), anything else every POS. A device not yet active
     * with an "activationCode" carries it as "activeCode", encrypted as ActiveCodeHelper decrypts it.
     */
    private static Object machines(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : devices(call, "MACHINE")) {
            JsonObject d = e.getAsJsonObject();
            if (!"3".equals(call.str("queryType")) || d.has("zfbDevice") && d.get("zfbDevice").getAsBoolean()) {
                if (d.has("activationCode") && d.has("source")) {
                    d = d.deepCopy();
                    d.addProperty("activeCode", activeCode(d.get("source").getAsString(), d.get("activationCode").getAsString()));
                }
                out.add(d);
            }
        }
        return page(out);
    }

    /** AES/CBC of the code, keyed by md5(hex(sha512(source + salt)).lower()) (upper hex), Base64. */
    private static String activeCode(String source, String code) {
        try {
            byte[] sha = MessageDigest.getInstance("SHA-512").digest((source + "ACTIVE_CODE_SALT_PLACEHOLDER").getBytes(StandardCharsets.UTF_8));
            String key = Sign.md5(Sign.hex(sha).toLowerCase()).toUpperCase();
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec("00452123PMKUDF58".getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(aes.doFinal(code.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray devices(Call call, String pluginType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            String store = call.str("subMerchantId");
            if (d.has("pluginType") && pluginType.equals(d.get("pluginType").getAsString())
                    && (store == null || store.isEmpty() || d.has("bindMerchantId") && store.equals(d.get("bindMerchantId").getAsString()))) {
                out.add(d);
            }
        }
        return out;
    }

    private static JsonObject page(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalCount", list.size());
        return Reply.ok(data);
    }

    private static JsonObject settleAccount(Call call) {
        JsonObject account = call.state().object("settleAccount");
        if (!account.has("settleAccountType")) {
            account.addProperty("settleAccountType", "0");
            account.addProperty("settleAccountTypeString", "法人结算");
            account.addProperty("legalName", "张三");
            account.addProperty("bankHolder", "张三");
            account.addProperty("bankAccount", "6222****0001");
            account.addProperty("bankName", "示例银行");
            account.addProperty("bankBranchName", "示例银行济南分行");
            account.addProperty("updateStatus", "-1");
            account.addProperty("isSmall", false);
        }
        return account;
    }

    /** The legal person's face check for a non-legal-person settlement: {@code "simpleFaceVerified"} once passed,
     *  {@code "simpleFaceFails"} failed tries. */
    private static JsonObject simpleVerify(Call call) {
        JsonObject m = call.state().object("merchant");
        JsonObject verify = new JsonObject();
        verify.addProperty("status", m.has("simpleFaceVerified") && m.get("simpleFaceVerified").getAsBoolean() ? 1 : 0);
        verify.addProperty("count", m.has("simpleFaceFails") ? m.get("simpleFaceFails").getAsString() : "0");
        return verify;
    }

    /** Passes with a picture uploaded to the stand-in; any other URL counts as a failed try. */
    private static Object simpleFaceVerify(Call call) {
        JsonObject m = call.state().object("merchant");
        String name = DeviceRoutes.uploadName(call.str("url"));
        if (name != null && call.state().object("uploads").has(name)) {
            m.addProperty("simpleFaceVerified", true);
        } else {
            m.addProperty("simpleFaceFails", (m.has("simpleFaceFails") ? m.get("simpleFaceFails").getAsInt() : 0) + 1);
        }
        return Reply.ok(simpleVerify(call));
    }

    private static Object updateSettleAccount(Call call) {
        JsonObject change = call.params().deepCopy();
        if (!change.has("bankCardId") || change.get("bankCardId").getAsString().isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入银行卡号");
        }
        boolean personal = "0".equals(call.str("settleAccountType")) || "1".equals(call.str("settleAccountType"));
        if (personal && !SettingRoutes.takeSms(call, call.str("bankBindMobile"), call.str("smsCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "验证码错误");
        }
        call.state().data().add("settleAccountChange", change);
        // Applied at once (the review passes): the account read next is the new card.
        String card = call.str("bankCardId");
        JsonObject account = settleAccount(call);
        account.addProperty("bankAccount", card.length() > 8 ? card.substring(0, 4) + "****" + card.substring(card.length() - 4) : card);
        for (String[] f : new String[][]{{"bankName", "bankName"}, {"branchName", "bankBranchName"}, {"legalName", "bankHolder"},
                {"settleAccountType", "settleAccountType"}}) {
            if (!DeviceRoutes.isEmpty(call.str(f[0]))) {
                account.addProperty(f[1], call.str(f[0]));
            }
        }
        String[] typeNames = {"法人结算", "非法人结算（对私）", "对公结算", "非法人结算（对公）"};
        account.addProperty("settleAccountTypeString", typeNames[Math.max(0, Math.min(3, call.num("settleAccountType", 0)))]);
        account.addProperty("updateStatus", "3");
        return Reply.ok();
    }
}
