// Stand-in for the merchant back end: reconciliation centre (settlement/settlementRecordsList, settlement/tradeStatistics), computed from the seeded "trades".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * One settlement record per trade day (newest first): settlementAmount in fen, the day's trades of the
 * caller's merchant with status "1" counted as receipts and status "3" as refunds; the trade fee is 0.38%.
 */
final class SettleRoutes implements Routes {

    private static final BigDecimal FEE_RATE = new BigDecimal("0.0038");

    @Override
    public void register(Router router) {
        router.session("/uts-merchant/app/merchant/settlement/settlementRecordsList", SettleRoutes::records)
                .session("/uts-merchant/app/merchant/settlement/tradeStatistics", SettleRoutes::statistics);
    }

    /** The merchant's trades within [start, end] (yyyy-MM-dd prefixes; null = open). */
    private static List<JsonObject> trades(Call call, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        String merchantId = call.merchantId();
        for (JsonElement e : call.state().list("trades")) {
            JsonObject t = e.getAsJsonObject();
            String day = t.has("date") ? t.get("date").getAsString() : "";
            if (merchantId != null && t.has("merchantId") && !merchantId.equals(t.get("merchantId").getAsString())) {
                continue;
            }
            if ((start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0)
                    || (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)) {
                continue;
            }
            out.add(t);
        }
        return out;
    }

    private static Object records(Call call) {
        TreeMap<String, List<JsonObject>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject t : trades(call, call.str("startTime"), call.str("endTime"))) {
            days.computeIfAbsent(t.get("date").getAsString(), k -> new ArrayList<>()).add(t);
        }
        int pageNum = Math.max(1, call.num("pageNum", 1));
        int pageSize = Math.max(1, call.num("pageSize", 20));
        List<String> keys = new ArrayList<>(days.keySet());
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(keys.size(), pageNum * pageSize); i++) {
            String day = keys.get(i);
            JsonObject stat = stat(days.get(day), day, day);
            list.add(Reply.obj("settlementTime", day, "settlementAmount", stat.get("settlementAmount").getAsString(),
                    "startEndTime", day + "~" + day, "remitFlag", 1));
        }
        return Reply.ok(Reply.obj("list", list, "totalCount", keys.size()));
    }

    private static Object statistics(Call call) {
        String start = call.str("startTime");
        String end = call.str("endTime");
        return Reply.ok(stat(trades(call, start, end), start, end));
    }

    /** ItemSettleRecord of the given trades: amounts in fen plus their "YuanStr" forms. */
    private static JsonObject stat(List<JsonObject> trades, String start, String end) {
        BigDecimal receipt = BigDecimal.ZERO;
        BigDecimal refund = BigDecimal.ZERO;
        int receiptNum = 0;
        int refundNum = 0;
        for (JsonObject t : trades) {
            BigDecimal amount = new BigDecimal(t.has("amount") ? t.get("amount").getAsString() : "0");
            String status = t.has("status") ? t.get("status").getAsString() : "";
            if ("1".equals(status)) {
                receipt = receipt.add(amount);
                receiptNum++;
            } else if ("3".equals(status)) {
                refund = refund.add(amount);
                refundNum++;
            }
        }
        BigDecimal income = receipt.subtract(refund);
        BigDecimal fee = income.multiply(FEE_RATE).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal settle = income.subtract(fee);
        JsonObject o = new JsonObject();
        money(o, "operatingIncome", income);
        money(o, "settlementAmount", settle);
        money(o, "receiptAmount", receipt);
        money(o, "refundAmount", refund);
        money(o, "tradeFeeAmount", fee);
        money(o, "otherDeductAmount", BigDecimal.ZERO);
        money(o, "totalDeductAmount", fee);
        money(o, "subsidyAmount", BigDecimal.ZERO);
        money(o, "feeAmount", fee);
        o.addProperty("receiptNum", String.valueOf(receiptNum));
        o.addProperty("receiptNumStr", String.valueOf(receiptNum));
        o.addProperty("refundNum", String.valueOf(refundNum));
        o.addProperty("refundNumStr", String.valueOf(refundNum));
        o.addProperty("otherDeductRecordFlag", 0);
        o.addProperty("startTime", start);
        o.addProperty("endTime", end);
        return o;
    }

    private static void money(JsonObject o, String name, BigDecimal yuan) {
        o.addProperty(name, yuan.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.addProperty(name + "YuanStr", yuan.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }
}
