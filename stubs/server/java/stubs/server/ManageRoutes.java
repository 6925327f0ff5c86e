// Stand-in for the merchant back end: devices and cloud-speaker Wi-Fi set-up, settlement account and merchant info services.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed: {@code "devices"} (pluginType QRCODE / SOUND / MACHINE), optional {@code "settleAccount"}
 * (MerchantSettleAccountBean). A settlement-account change is kept as {@code "settleAccountChange"} and
 * marks the account as under review; the speaker's LAN page ({@code /wifi/connect.cgi}) records the
 * last Wi-Fi it was given as {@code "speakerWifi"}.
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
                .session(M + "/settleAccount/getLastUpdateSettleAccountContent",
                        call -> Reply.ok(call.state().object("settleAccountChange")))
                .session(M + "/auth/getMerchantAuth", call -> {
                    JsonObject auth = new JsonObject();
                    auth.addProperty("openMerchantKeyMenuFlag", 1);
                    return Reply.ok(auth);
                })
                .session(M + "/verify/getSimpleActiveVerifyStatus", call -> {
                    JsonObject verify = new JsonObject();
                    verify.addProperty("status", 1);
                    verify.addProperty("count", "0");
                    return Reply.ok(verify);
                })
                .session(M + "/deposit/getDepositOrder", call -> {
                    JsonObject order = new JsonObject();
                    order.addProperty("status", 2);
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
        return page(devices(call, call.num("qrCodeType", call.num("qrcodeTypeFilter", 0)) == 4 ? "SOUND" : "QRCODE"));
    }

    /** queryType "3" lists the Alipay devices ("zfbDevice"), anything else every POS. */
    private static Object machines(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : devices(call, "MACHINE")) {
            JsonObject d = e.getAsJsonObject();
            if (!"3".equals(call.str("queryType")) || d.has("zfbDevice") && d.get("zfbDevice").getAsBoolean()) {
                out.add(d);
            }
        }
        return page(out);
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

    private static Object updateSettleAccount(Call call) {
        JsonObject change = call.params().deepCopy();
        if (!change.has("bankCardId") || change.get("bankCardId").getAsString().isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入银行卡号");
        }
        call.state().data().add("settleAccountChange", change);
        settleAccount(call).addProperty("updateStatus", "0");
        return Reply.ok();
    }
}
