// Stand-in for the merchant back end: trade records (daily groups, detail rows, filtered collection records, filter options), trade detail and the merchant's remark, answered from the seeded "trades".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A seeded trade (amount in yuan, payStatus "1" paid, "3" refunded by GmRoutes with refundAmount in fen,
 * "date" + "time") is shown as one collection row (payStatus "1") and, once refunded, one refund row
 * (payStatus "2", status "2", transId "R" + orderId, at the trade's "refundTime" if it has one, else its own
 * time). Stores: the seeded "stores" are the logged-in merchant's; the app names them by shopNo
 * (shopId lists) or merchantId (targetMerchantIdList); none named means all of them. Pay types are
 * sent as the app's numbers (PayType: 11 card, 12 WeChat, 13 Alipay, 14 UnionPay, 16 digital RMB).
 * The merchant's remark (saveRemark) is kept as the trade's "orderNote".
 */
final class TradeRoutes implements Routes {

    static final String COLLECT = "1";
    static final String REFUND = "2";

    @Override
    public void register(Router router) {
        router.session("/uts-merchant/app/transaction/transSumList", TradeRoutes::sumList)
                .session("/uts-merchant/app/transaction/transDetailList", TradeRoutes::detailList)
                .session("/uts-merchant/app/transaction/cashierList", TradeRoutes::collectionRecord)
                .session("/uts-merchant/app/merchant/listReceivingChannel", TradeRoutes::filterOptions)
                .session("/uts-merchant/app/transaction/orderDetails", TradeRoutes::detail)
                .session("/uts-merchant/order/note/save", TradeRoutes::saveRemark)
                .session("/uts-merchant/app/merchant/settlement/getTradeTimeRange", call -> Reply.ok(Reply.obj(
                        "startTime", call.str("startDate"), "endTime", call.str("endDate"), "isOpenTimeShare", "0")));
    }

    // ---- trade list (TradeListActivity): one group a day, then that day's rows ----

    private static Object sumList(Call call) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject row : rows(call, merchantsOfShops(call, call.str("shopId")), call.str("startTime"), call.str("endTime"))) {
            String day = str(row, "dateTime");
            JsonObject g = days.computeIfAbsent(day, d -> Reply.obj("strDate", d, "startTime", d + " 00:00:00",
                    "endTime", d + " 23:59:59", "receiveAmount", "0", "receiveCount", "0", "refundCount", "0"));
            if (COLLECT.equals(str(row, "payStatus"))) {
                g.addProperty("receiveAmount", String.valueOf(Long.parseLong(str(g, "receiveAmount")) + fen(str(row, "orderAmount"))));
                g.addProperty("receiveCount", String.valueOf(Integer.parseInt(str(g, "receiveCount")) + 1));
            } else {
                g.addProperty("refundCount", String.valueOf(Integer.parseInt(str(g, "refundCount")) + 1));
            }
        }
        return Reply.ok(Reply.obj("list", page(new ArrayList<>(days.values()), call)));
    }

    private static Object detailList(Call call) {
        List<JsonObject> rows = rows(call, merchantsOfShops(call, call.str("shopId")), call.str("startTime"), call.str("endTime"));
        return Reply.ok(Reply.obj("list", page(rows, call)));
    }

    // ---- collection records with filters (FilterResultActivity, UseTradeList) ----

    private static Object collectionRecord(Call call) {
        List<JsonObject> rows = rows(call, merchantsOfShops(call, call.str("shopId")), call.str("startTime"), call.str("endTime"));
        Set<String> payTypes = split(call.str("payType"));
        Set<String> tradeTypes = split(call.str("tradeType"));
        Set<String> areas = split(call.str("cashierArea"));
        Set<String> devices = split(call.str("device"));
        String orderId = call.str("orderId");
        String customerId = call.str("customerId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject t = trade(call, str(row, "orderId"));
            if (!isEmpty(orderId) && !orderId.equals(str(row, "orderId"))
                    || !payTypes.isEmpty() && !payTypes.contains(str(row, "payType"))
                    || !tradeTypes.isEmpty() && !tradeTypes.contains(str(row, "payStatus"))
                    || !areas.isEmpty() && !areas.contains(str(t, "cashier"))
                    || !devices.isEmpty() && !devices.contains(str(t, "deviceSn"))
                    || !isEmpty(customerId) && !customerId.equals(str(t, "customerId"))) {
                continue;
            }
            found.add(row);
        }
        if (call.num("orderByType", 0) == 1) {
            java.util.Collections.reverse(found);
        }
        BigDecimal received = BigDecimal.ZERO;
        BigDecimal refunded = BigDecimal.ZERO;
        int receivedCount = 0;
        for (JsonObject row : found) {
            if (COLLECT.equals(str(row, "payStatus"))) {
                received = received.add(new BigDecimal(str(row, "orderAmount")));
                receivedCount++;
            } else {
                refunded = refunded.add(new BigDecimal(str(row, "orderAmount")));
            }
        }
        return Reply.ok(Reply.obj("list", page(found, call), "total", found.size(),
                "totalCount", String.valueOf(found.size()), "receivedCount", String.valueOf(receivedCount),
                "refunCount", String.valueOf(found.size() - receivedCount),
                "receivedAmount", received.setScale(2).toPlainString(), "refundAmount", refunded.setScale(2).toPlainString(),
                "totalAmout", received.subtract(refunded).setScale(2).toPlainString()));
    }

    /** TradeFilterBean: pay types, trade types, shops, cashier areas (cashiers) and devices of the shops asked for. */
    private static Object filterOptions(Call call) {
        Set<String> merchants = merchantsOfShops(call, call.str("shopId"));
        JsonArray payTypes = new JsonArray();
        for (String[] p : new String[][]{{"12", "微信"}, {"13", "支付宝"}, {"14", "银联"}, {"11", "刷卡"}, {"16", "数字人民币"}}) {
            payTypes.add(Reply.obj("title", p[1], "type", p[0]));
        }
        JsonArray tradeTypes = new JsonArray();
        tradeTypes.add(Reply.obj("title", "收款", "type", COLLECT));
        tradeTypes.add(Reply.obj("title", "退款", "type", REFUND));
        JsonArray shops = new JsonArray();
        for (JsonObject s : stores(call)) {
            if (merchants.contains(str(s, "merchantId"))) {
                shops.add(Reply.obj("title", str(s, "merchantName"), "type", str(s, "shopNo")));
            }
        }
        JsonArray areas = new JsonArray();
        for (JsonElement e : call.state().list("cashiers")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject store = store(call, str(c, "merchantId"));
            if (store != null && merchants.contains(str(c, "merchantId"))) {
                String area = str(c, "bindCashierAreaName");
                areas.add(Reply.obj("title", isEmpty(area) ? str(c, "operatorName") : area, "type", str(c, "userName"),
                        "parentType", str(store, "shopNo")));
            }
        }
        JsonArray pos = new JsonArray();
        JsonArray cloud = new JsonArray();
        JsonArray qrcode = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject store = store(call, str(d, "merchantId"));
            if (store == null || !merchants.contains(str(d, "merchantId"))) {
                continue;
            }
            JsonObject item = Reply.obj("title", str(d, "deviceName") + " " + str(d, "sn"), "type", str(d, "sn"),
                    "shopType", str(store, "shopNo"));
            String kind = str(d, "pluginType");
            ("SOUND".equals(kind) ? cloud : "QRCODE".equals(kind) ? qrcode : pos).add(item);
        }
        return Reply.ok(Reply.obj("payType", group("支付方式", payTypes), "tradeType", group("交易类型", tradeTypes),
                "shopList", group("门店", shops), "areaCashierNoList", group("收银员", areas),
                "devicePos", group("POS机", pos), "deviceCloud", group("云音箱", cloud), "deviceQrcode", group("收款码牌", qrcode)));
    }

    // ---- detail and remark (TradeDetailActivity) ----

    /** TransDetailsBean: the sale, or its refund when asked with the refund row's status/transId. */
    private static Object detail(Call call) {
        JsonObject t = trade(call, call.str("orderId"));
        if (t == null) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在");
        }
        boolean refunded = "3".equals(str(t, "payStatus"));
        boolean refundRow = refunded && (REFUND.equals(call.str("orderStatus")) || ("R" + str(t, "orderId")).equals(call.str("transId")));
        long amountFen = refundRow ? refundFen(t) : fen(str(t, "amount"));
        long feeFen = refundRow ? 0 : fee(amountFen);
        JsonObject store = store(call, str(t, "merchantId"));
        JsonObject d = Reply.obj("orderId", str(t, "orderId"), "merchantId", str(t, "merchantId"),
                "payType", payTypeCode(str(t, "payType")), "payStatus", refundRow ? "退款成功" : refunded ? "已退款" : "交易成功",
                "amount", yuan(amountFen), "receivedAmount", yuan(amountFen - feeFen), "fee", yuan(feeFen) + "元",
                "feeRate", "0.38%", "time", when(t), "payMerchant", str(t, "merchantName"),
                "equipment", str(t, "deviceSn"), "pinpadId", str(t, "deviceSn"),
                "aliOrWeixinOrder", "42" + str(t, "orderId").replaceAll("\\D", ""), "unionPayCode", str(t, "transId"),
                "remakes", str(t, "cashier"), "orderNote", str(t, "orderNote"),
                "shopIdName", store == null ? str(t, "merchantName") : str(store, "merchantName"),
                "isRefund", !refunded && !refundRow, "positiveTransaction", refundRow ? 0 : 1,
                "orderStatus", refundRow ? "已退款" : "已支付", "customerId", str(t, "customerId"));
        if (refundRow) {
            d.addProperty("createTime", refundTime(t));
            d.addProperty("refundTime", refundTime(t));
        }
        return Reply.ok(d);
    }

    private static Object saveRemark(Call call) {
        JsonObject t = trade(call, call.str("orderId"));
        if (t == null) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在");
        }
        if (isEmpty(call.str("orderNote"))) {
            return Reply.fail(Reply.BAD_PARAM, "备注不能为空");
        }
        t.addProperty("orderNote", call.str("orderNote"));
        return Reply.ok();
    }

    // ---- shared with PayoutRoutes ----

    /** The merchant's stores (the seeded "stores"). */
    static List<JsonObject> stores(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().list("stores")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject store(Call call, String merchantId) {
        return call.state().find("stores", "merchantId", merchantId);
    }

    /** merchantIds of the comma-separated shopNos; all stores (and the caller's merchant) when none. */
    static Set<String> merchantsOfShops(Call call, String shopNos) {
        Set<String> wanted = split(shopNos);
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject s : stores(call)) {
            if (wanted.isEmpty() || wanted.contains(str(s, "shopNo"))) {
                out.add(str(s, "merchantId"));
            }
        }
        if (wanted.isEmpty()) {
            out.add(call.merchantId());
        }
        return out;
    }

    /** The merchantIds of a JSON list parameter (targetMerchantIdList ...); all stores when absent or empty. */
    static Set<String> merchants(Call call, String param) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement e = call.params().get(param);
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                if (!id.isJsonNull() && !id.getAsString().isEmpty()) {
                    out.add(id.getAsString());
                }
            }
        } else if (e != null && e.isJsonPrimitive()) {
            out.addAll(split(e.getAsString()));
        }
        return out.isEmpty() ? merchantsOfShops(call, null) : out;
    }

    /** The merchants' trades whose own time is in [start, end] (either may be empty), newest first. */
    static List<JsonObject> trades(Call call, Set<String> merchantIds, String start, String end) {
        String from = from(start);
        String to = to(end);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().list("trades")) {
            JsonObject t = e.getAsJsonObject();
            String when = when(t);
            if (merchantIds.contains(str(t, "merchantId")) && (from.isEmpty() || when.compareTo(from) >= 0)
                    && (to.isEmpty() || when.compareTo(to) <= 0)) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparing(TradeRoutes::when).reversed());
        return out;
    }

    /** TradeRecordItem rows (sales and refunds) in [start, end], newest first. */
    static List<JsonObject> rows(Call call, Set<String> merchantIds, String start, String end) {
        String from = from(start);
        String to = to(end);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trades(call, merchantIds, null, null)) {
            if (!"1".equals(str(t, "payStatus")) && !"3".equals(str(t, "payStatus"))) {
                continue;
            }
            List<JsonObject> both = new ArrayList<>();
            both.add(row(t, false));
            if ("3".equals(str(t, "payStatus"))) {
                both.add(row(t, true));
            }
            for (JsonObject r : both) {
                String when = str(r, "dateTime") + " " + str(r, "hourTime");
                if ((from.isEmpty() || when.compareTo(from) >= 0) && (to.isEmpty() || when.compareTo(to) <= 0)) {
                    out.add(r);
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "dateTime") + " " + str(r, "hourTime")).reversed());
        return out;
    }

    private static JsonObject row(JsonObject t, boolean refund) {
        String at = refund ? refundTime(t) : when(t);
        String amount = refund ? yuan(refundFen(t)) : str(t, "amount");
        return Reply.obj("orderId", str(t, "orderId"), "transId", refund ? "R" + str(t, "orderId") : str(t, "transId"),
                "name", str(t, "merchantName"), "orderAmount", amount, "totalAmount", amount,
                "payStatus", refund ? REFUND : COLLECT, "status", refund ? REFUND : COLLECT,
                "payType", payTypeCode(str(t, "payType")), "settleType", isT0(t) ? "1" : "0",
                "dateTime", at.substring(0, 10), "hourTime", at.length() > 11 ? at.substring(11) : "",
                "oderDesc", refund ? "退款" : "收款", "isReceiptOrder", 0, "isDepositOrder", 0, "outsideCardFlag", "0");
    }

    static boolean isT0(JsonObject t) {
        String s = str(t, "settleType");
        return "D0".equals(s) || "T0".equals(s) || "1".equals(s);
    }

    /** The app's PayType number for a seeded pay type name (or number). */
    static String payTypeCode(String payType) {
        switch (payType == null ? "" : payType) {
            case "WECHAT":
                return "12";
            case "ALIPAY":
                return "13";
            case "UNIONPAY":
                return "14";
            case "CARD":
            case "POS":
                return "11";
            case "DIGITAL":
                return "16";
            default:
                return payType == null || !payType.matches("\\d+") ? "-1" : payType;
        }
    }

    static JsonObject trade(Call call, String orderId) {
        JsonObject t = call.state().find("trades", "orderId", orderId);
        return t != null && merchantsOfShops(call, null).contains(str(t, "merchantId")) ? t : null;
    }

    static String when(JsonObject t) {
        return str(t, "date") + " " + str(t, "time");
    }

    static String refundTime(JsonObject t) {
        return isEmpty(str(t, "refundTime")) ? when(t) : str(t, "refundTime");
    }

    /** What was refunded of a refunded trade, in fen (the whole amount when the seed does not say). */
    static long refundFen(JsonObject t) {
        String f = str(t, "refundAmount");
        return isEmpty(f) ? fen(str(t, "amount")) : Long.parseLong(f);
    }

    /** The fee of a sale: 0.38 %, rounded to the fen. */
    static long fee(long fen) {
        return Math.round(fen * 0.0038);
    }

    static long fen(String yuan) {
        try {
            return new BigDecimal(yuan).movePointRight(2).longValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    /** "yyyy-MM-dd" becomes the start of that day; a full time stays. */
    static String from(String time) {
        return isEmpty(time) ? "" : time.length() == 10 ? time + " 00:00:00" : time;
    }

    static String to(String time) {
        return isEmpty(time) ? "" : time.length() == 10 ? time + " 23:59:59" : time;
    }

    /** One page of the list, by pageNum (from 1) and pageSize, as the app sends them. */
    static JsonArray page(List<JsonObject> all, Call call) {
        int pageNum = Math.max(1, call.num("pageNum", 1));
        int pageSize = Math.max(1, call.num("pageSize", 20));
        JsonArray out = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static Set<String> split(String csv) {
        Set<String> out = new LinkedHashSet<>();
        if (!isEmpty(csv)) {
            for (String s : Arrays.asList(csv.split(","))) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static JsonObject group(String title, JsonArray list) {
        return Reply.obj("title", title, "list", list);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
