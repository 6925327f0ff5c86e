// Stand-in for the merchant back end: ReceiptService (收款单: list, detail, payments, create/update/delete, status, devices, banner, share, QR), answered from the seeded "receipts".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Seed: {@code "receipts": [{receiptOrderNo, merchantId, receiptName, createTime, receiptAmount, type, status,
 * validType, validDate, receiptNumberType, receiptNumberUpperLimit, qrcodeNo, orderRemarkList, payments}]},
 * {@code payments}: {@code [ReceiptDetailList]} (one entry a day, amounts in fen). Status 1 collects, 2 ended.
 * A receipt belongs to its merchant: another merchant's number answers "收款单不存在".
 */
final class ReceiptRoutes implements Routes {

    private static final String BASE = "/uts-merchant/app/receiptOrder/";

    @Override
    public void register(Router router) {
        router.session(BASE + "listReceiptOrder", ReceiptRoutes::list)
                .session(BASE + "getReceiptOrderDetail", ReceiptRoutes::detail)
                .session(BASE + "getReceiptOrderTradeInfo", ReceiptRoutes::payments)
                .session(BASE + "createReceiptOrder", ReceiptRoutes::create)
                .session(BASE + "update", ReceiptRoutes::update)
                .session(BASE + "delete", ReceiptRoutes::delete)
                .session(BASE + "updateReceiptStatus", ReceiptRoutes::status)
                .session(BASE + "listQrcodeNo", call -> Reply.ok(devices(call)))
                .session(BASE + "getTodayTradeInfo", ReceiptRoutes::banner)
                .session(BASE + "creatShareReceiptRecord", ReceiptRoutes::share)
                .session(BASE + "getReceiptCode", ReceiptRoutes::code);
    }

    private static JsonObject find(Call call) {
        String no = call.str("receiptOrderNo");
        if (no == null) {
            no = call.str("receiptNo");
        }
        JsonObject r = call.state().find("receipts", "receiptOrderNo", no);
        return r != null && call.merchantId().equals(str(r, "merchantId")) ? r : null;
    }

    private static Object list(Call call) {
        String key = call.str("receiptName");
        Set<Integer> status = ints(call.params().get("receiptStatus"));
        Set<Integer> types = ints(call.params().get("receiptTypes"));
        String start = call.str("startTime");
        String end = call.str("endTime");
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.state().list("receipts")) {
            JsonObject r = e.getAsJsonObject();
            String created = str(r, "createTime");
            if (!call.merchantId().equals(str(r, "merchantId"))
                    || (key != null && !key.isEmpty() && !str(r, "receiptName").contains(key) && !str(r, "receiptOrderNo").contains(key))
                    || (!status.isEmpty() && !status.contains(num(r, "status")))
                    || (!types.isEmpty() && !types.contains(num(r, "type")))
                    || (start != null && !start.isEmpty() && created.compareTo(start) < 0)
                    || (end != null && !end.isEmpty() && created.compareTo(end) > 0)) {
                continue;
            }
            rows.add(row(call, r));
        }
        int size = Math.max(1, call.num("pageSize", 20));
        int from = (Math.max(1, call.num("pageNum", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return Reply.ok(Reply.obj("receiveStatus", 1,
                "receiptListVoList", Reply.obj("totalCount", rows.size(), "list", page)));
    }

    /** A list row (Receipt): today's and all-time figures from the payments. */
    private static JsonObject row(Call call, JsonObject r) {
        long[] today = sums(r, today());
        long[] total = sums(r, null);
        return Reply.obj("receiptOrderNo", str(r, "receiptOrderNo"), "receiptName", str(r, "receiptName"),
                "createTime", str(r, "createTime"), "status", num(r, "status"),
                "todayOrderAmount", today[0], "todayOrderCount", today[1],
                "totalOrderAmount", total[0], "totalOrderCount", total[1],
                "qrcodeNo", str(r, "qrcodeNo"), "merchantName", merchantName(call));
    }

    /** {collected amount, collected count, refunded amount, refunded count} over the days (all when day is null). */
    private static long[] sums(JsonObject r, String day) {
        long[] s = new long[4];
        if (!r.has("payments")) {
            return s;
        }
        for (JsonElement e : r.getAsJsonArray("payments")) {
            JsonObject d = e.getAsJsonObject();
            if (day != null && !day.equals(str(d, "date"))) {
                continue;
            }
            s[0] += d.has("orderAmount") ? d.get("orderAmount").getAsLong() : 0;
            s[1] += d.has("receiveList") ? d.getAsJsonArray("receiveList").size() : 0;
            s[2] += d.has("refundAmount") ? d.get("refundAmount").getAsLong() : 0;
            s[3] += d.has("refundList") ? d.getAsJsonArray("refundList").size() : 0;
        }
        return s;
    }

    private static Object detail(Call call) {
        JsonObject r = find(call);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        long[] s = sums(r, null);
        JsonObject order = r.deepCopy();
        order.remove("payments");
        order.remove("merchantId");
        return Reply.ok(Reply.obj("payData", Reply.obj("orderAmount", s[0], "orderCount", s[1],
                        "refundAmount", s[2], "refundCount", s[3], "totalIncome", s[0] - s[2]),
                "receiptOrder", order));
    }

    private static Object payments(Call call) {
        JsonObject r = find(call);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        JsonArray all = r.has("payments") ? r.getAsJsonArray("payments") : new JsonArray();
        int size = Math.max(1, call.num("pageSize", 20));
        int from = (Math.max(1, call.num("pageNum", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject d = all.get(i).getAsJsonObject().deepCopy();
            long in = d.has("orderAmount") ? d.get("orderAmount").getAsLong() : 0;
            long out = d.has("refundAmount") ? d.get("refundAmount").getAsLong() : 0;
            d.addProperty("income", in - out);
            page.add(d);
        }
        return Reply.ok(page);
    }

    private static Object create(Call call) {
        String bad = check(call);
        if (bad != null) {
            return Reply.fail(Reply.BAD_PARAM, bad);
        }
        JsonObject r = new JsonObject();
        String no = "R" + System.currentTimeMillis();
        r.addProperty("receiptOrderNo", no);
        r.addProperty("merchantId", call.merchantId());
        r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        r.addProperty("status", 1);
        fill(call, r);
        r.add("payments", new JsonArray());
        call.state().list("receipts").add(r);
        return Reply.ok(no);
    }

    private static Object update(Call call) {
        JsonObject r = find(call);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        String bad = check(call);
        if (bad != null) {
            return Reply.fail(Reply.BAD_PARAM, bad);
        }
        fill(call, r);
        return Reply.ok(str(r, "receiptOrderNo"));
    }

    /** What the create form requires: a name and a code plate of this merchant. */
    private static String check(Call call) {
        String name = call.str("receiptName");
        if (name == null || name.trim().isEmpty()) {
            return "请输入收款单名称";
        }
        if (!devices(call).contains(new com.google.gson.JsonPrimitive(String.valueOf(call.str("qrcodeNo"))))) {
            return "请先绑定联合收单码牌设备";
        }
        return null;
    }

    private static void fill(Call call, JsonObject r) {
        for (String k : new String[]{"receiptName", "receiptAmount", "type", "validType", "validDate",
                "receiptNumberType", "receiptNumberUpperLimit", "orderRemarkList", "qrcodeNo"}) {
            JsonElement v = call.params().get(k);
            if (v != null) {
                r.add(k, v.deepCopy());
            }
        }
    }

    private static Object delete(Call call) {
        JsonObject r = find(call);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        call.state().list("receipts").remove(r);
        return Reply.ok();
    }

    private static Object status(Call call) {
        JsonObject r = find(call);
        int status = call.num("receiptStatus", 0);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        if (status != 1 && status != 2) {
            return Reply.fail(Reply.BAD_PARAM, "状态错误");
        }
        r.addProperty("status", status);
        return Reply.ok("");
    }

    /** The merchant's code plates (devices of plugin type QRCODE), by serial number. */
    private static JsonArray devices(Call call) {
        JsonArray nos = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (call.merchantId().equals(str(d, "merchantId")) && "QRCODE".equals(str(d, "pluginType"))) {
                nos.add(str(d, "sn"));
            }
        }
        return nos;
    }

    private static Object banner(Call call) {
        long amount = 0;
        long count = 0;
        int receipts = 0;
        for (JsonElement e : call.state().list("receipts")) {
            JsonObject r = e.getAsJsonObject();
            if (!call.merchantId().equals(str(r, "merchantId"))) {
                continue;
            }
            receipts++;
            long[] s = sums(r, today());
            amount += s[0];
            count += s[1];
        }
        return Reply.ok(Reply.obj("orderCount", count, "orderAmount", amount, "isShow", 1,
                "receiptOrderCount", receipts));
    }

    private static Object share(Call call) {
        JsonObject r = find(call);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        r.addProperty("shareCount", (r.has("shareCount") ? r.get("shareCount").getAsInt() : 0) + 1);
        return Reply.ok(str(r, "receiptOrderNo"));
    }

    private static Object code(Call call) {
        JsonObject r = find(call);
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "收款单不存在");
        }
        return Reply.ok(Reply.obj("data", call.baseUrl() + "/pay/receipt?receiptOrderNo=" + str(r, "receiptOrderNo"),
                "responseSign", ""));
    }

    private static String merchantName(Call call) {
        JsonObject m = call.state().object("merchant");
        return call.merchantId().equals(str(m, "merchantId")) ? str(m, "merchantName") : null;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static Set<Integer> ints(JsonElement e) {
        Set<Integer> set = new HashSet<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                set.add(x.getAsInt());
            }
        }
        return set;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
