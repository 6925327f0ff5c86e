// Stand-in for the merchant back end: the home tab and main shell (today's totals, realtime trades, messages, start-up pop-ups), answered from the seeded "trades" and "messages".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Messages: the app's messageType 0 settlement, 1 business, 2 system, 3 activity; a seeded message's
 * "type" is 1 settlement, 2 system, 3 business, 4 activity (see {@link #APP_TYPE_OF_SEED}); "read" is its
 * state. Trades: "today" is the server's current date against each trade's "date". The start-up
 * pop-ups (sign, change password, pop URL, WeChat complaints, XiangLong, merchant auth, D0 verify, bank
 * progress, scan order) answer "nothing to show" unless the seed's "merchant" carries the matching flag object ("popups": {...}).
 * The mine tab's banners ("getBannerConfig") are the seed's "ads"."bannerConfig".
 */
final class HomeRoutes implements Routes {

    /** Seed type (index) to the app's messageType. */
    private static final int[] APP_TYPE_OF_SEED = {-1, 0, 2, 1, 3};
    private static final String[] COUNT_NAMES = {"settleMsgCount", "businessMsgCount", "systemMsgCount", "activityMsgCount"};

    @Override
    public void register(Router router) {
        router.session("/uts-merchant/app/merchant/message/unReadCount", call -> Reply.ok(unread(call)))
                .session("/uts-merchant/app/merchant/message/list", HomeRoutes::messageList)
                .session("/uts-merchant/app/merchant/message/homePageMessage", HomeRoutes::homePageMessage)
                .session("/uts-merchant/app/merchant/message/detail", HomeRoutes::messageDetail)
                .session("/uts-merchant/app/merchant/message/batchRead", HomeRoutes::batchRead)
                .session("/uts-merchant/app/merchant/message/verifySignPopup", call -> Reply.ok(popup(call, "signPopup", Reply.obj("popupFlag", 0))))
                .session("/uts-merchant/app/merchant/needChangePwd", call -> Reply.ok(popup(call, "changePwd", Reply.obj("needModifyPwd", false))))
                .session("/uts-merchant/app/merchant/popup/getPopupInfo", call -> Reply.ok(popup(call, "popUrl", Reply.obj("popupStatus", 0))))
                .session("/uts-merchant/app/merchant/activity/bankActivity", call -> Reply.ok(popup(call, "bankActivity", new JsonObject())))
                .session("/uts-merchant/app/merchant/complaint/getWxComplaintPop", call -> Reply.ok(popup(call, "wxComplaint", Reply.obj("popupFlag", 0))))
                .session("/uts-merchant/app/merchant/xianglong/getXiangLongAuthPop", call -> Reply.ok(popup(call, "xiangLong", Reply.obj("authResult", 0))))
                .session("/uts-merchant/app/merchant/auth/getMerchantAuthStatus", HomeRoutes::merchantAuth)
                .session("/uts-merchant/app/merchant/auth/getMerchantAuthPopUp", HomeRoutes::merchantAuthPopUp)
                .session("/uts-merchant/app/merchant/findActiveVerifyFlag", call -> Reply.ok(popup(call, "activeVerify", Reply.obj("showActiveVerifyNoticeFlag", false))))
                .session("/uts-merchant/app/merchant/popup/bankActivityProgress", call -> Reply.ok(popup(call, "bankProgress", Reply.obj("popupStatus", 0))))
                .session("/uts-merchant/app/merchant/scanOrder/checkStatus", call -> Reply.ok(popup(call, "scanOrder", Reply.obj("accessStatus", 0))))
                .session("/uts-merchant/app/merchant/getBannerConfig", HomeRoutes::bannerConfig)
                .session("/uts-merchant/app/transaction/getTime", call -> Reply.ok(java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')))
                .session("/uts-merchant/app/transaction/todayCollectionCount", HomeRoutes::todayAmount)
                .session("/uts-merchant/app/transaction/listRealtimeTransaction", HomeRoutes::realtime);
    }

    // ---- messages ----

    private static List<JsonObject> messages(Call call, int appType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!call.merchantId().equals(str(m, "merchantId"))) {
                continue;
            }
            if (appType < 0 || appType == appType(m)) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "sendTime")).reversed());
        return out;
    }

    private static int appType(JsonObject m) {
        int t = m.has("type") ? m.get("type").getAsInt() : 0;
        return t > 0 && t < APP_TYPE_OF_SEED.length ? APP_TYPE_OF_SEED[t] : 2;
    }

    private static boolean isRead(JsonObject m) {
        return m.has("read") && m.get("read").getAsBoolean();
    }

    /** The app's MessageInfoBean. */
    private static JsonObject bean(Call call, JsonObject m) {
        JsonObject b = new JsonObject();
        for (String f : new String[]{"id", "title", "content", "sendTime"}) {
            b.add(f, m.get(f));
        }
        if (m.has("coverPhoto")) {
            b.addProperty("coverPhoto", str(m, "coverPhoto").replace("{server}", call.baseUrl()));
        }
        b.addProperty("isRead", isRead(m) ? 1 : 0);
        return b;
    }

    private static JsonObject unread(Call call) {
        int[] counts = new int[4];
        for (JsonObject m : messages(call, -1)) {
            if (!isRead(m)) {
                counts[appType(m)]++;
            }
        }
        JsonObject o = new JsonObject();
        for (int i = 0; i < 4; i++) {
            o.addProperty(COUNT_NAMES[i], counts[i]);
        }
        return o;
    }

    private static Object messageList(Call call) {
        int type = call.num("messageType", 0);
        int pageNum = Math.max(1, call.num("pageNum", 1));
        int pageSize = Math.max(1, call.num("pageSize", 20));
        List<JsonObject> all = messages(call, type);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(bean(call, all.get(i)));
        }
        int unread = 0;
        for (JsonObject m : all) {
            if (!isRead(m)) {
                unread++;
            }
        }
        return Reply.ok(Reply.obj("list", list, "unReadCount", unread));
    }

    /** The newest message of any type for the home preview. */
    private static Object homePageMessage(Call call) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = messages(call, -1);
        if (!all.isEmpty()) {
            list.add(bean(call, all.get(0)));
        }
        return Reply.ok(list);
    }

    private static Object messageDetail(Call call) {
        String id = call.str("messageId");
        for (JsonObject m : messages(call, -1)) {
            if (m.get("id").getAsString().equals(id)) {
                m.addProperty("read", true);
                return Reply.ok(bean(call, m));
            }
        }
        return Reply.fail(Reply.BAD_PARAM, "消息不存在");
    }

    private static Object batchRead(Call call) {
        for (JsonObject m : messages(call, call.num("messageType", 0))) {
            m.addProperty("read", true);
        }
        return Reply.ok();
    }

    // ---- merchant auth, banners ----

    /** The agreement's status; once it is signed no pop-up is asked for. */
    private static Object merchantAuth(Call call) {
        JsonObject auth = popup(call, "merchantAuth", Reply.obj("protocolType", 1, "protocolSignStatus", 1, "needPopUp", 0,
                "needRedDot", 0, "needSign", 0, "hasHistoryRecord", true, "legalVerifyState", 1)).deepCopy();
        if (auth.has("protocolSignStatus") && auth.get("protocolSignStatus").getAsInt() == 1) {
            auth.addProperty("needPopUp", 0);
        }
        return Reply.ok(auth);
    }

    /** The app reports the auth pop-up it showed: counted in the merchant's auth status ("popUpShown"). */
    private static Object merchantAuthPopUp(Call call) {
        JsonObject auth = popup(call, "merchantAuth", null);
        if (auth == null) {
            return Reply.fail(Reply.BAD_PARAM, "无需认证");
        }
        auth.addProperty("popUpShown", (auth.has("popUpShown") ? auth.get("popUpShown").getAsInt() : 0) + 1);
        return Reply.ok();
    }

    /** The seeded "ads"."bannerConfig" of the asked place ("localType") and status ("openStatus"), by "orderNo". */
    private static Object bannerConfig(Call call) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject ads = call.state().object("ads");
        for (JsonElement e : ads.has("bannerConfig") ? ads.getAsJsonArray("bannerConfig") : new JsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (String.valueOf(call.num("localType", 0)).equals(str(b, "localType"))
                    && String.valueOf(call.num("openStatus", 1)).equals(str(b, "openStatus"))) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparing((JsonObject b) -> b.get("orderNo").getAsInt()));
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        return Reply.ok(data);
    }

    // ---- trades ----

    private static List<JsonObject> trades(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().list("trades")) {
            JsonObject t = e.getAsJsonObject();
            if (call.merchantId().equals(str(t, "merchantId"))) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparing((JsonObject t) -> str(t, "date") + " " + str(t, "time")).reversed());
        return out;
    }

    private static boolean paid(JsonObject t) {
        return "1".equals(str(t, "payStatus"));
    }

    private static Object todayAmount(Call call) {
        String today = LocalDate.now().toString();
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject t : trades(call)) {
            if (today.equals(str(t, "date")) && paid(t)) {
                amount = amount.add(new BigDecimal(str(t, "amount")));
                count++;
            }
        }
        return Reply.ok(Reply.obj("amount", amount.setScale(2).toPlainString(), "count", String.valueOf(count),
                "startEndTime", today + " 00:00:00~" + today + " 23:59:59", "customerCount", count));
    }

    /** The latest paid trades (at most 5), newest first, as TradeRealTimeRecordRsp items. */
    private static Object realtime(Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject t : trades(call)) {
            if (!paid(t) || data.size() >= 5) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("operationOrderId", str(t, "orderId"));
            item.addProperty("merchantId", str(t, "merchantId"));
            item.addProperty("payType", str(t, "payType"));
            item.addProperty("tradeType", "1");
            item.addProperty("transactionTime", str(t, "date") + " " + str(t, "time"));
            item.addProperty("amount", str(t, "amount"));
            item.addProperty("t0", "D0".equals(str(t, "settleType")) ? "1" : "0");
            data.add(item);
        }
        return Reply.ok(data);
    }

    // ---- helpers ----

    private static JsonObject popup(Call call, String name, JsonObject otherwise) {
        JsonObject merchant = call.state().object("merchant");
        if (merchant.has("popups") && merchant.getAsJsonObject("popups").has(name)) {
            return merchant.getAsJsonObject("popups").getAsJsonObject(name);
        }
        return otherwise;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
