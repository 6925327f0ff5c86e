// Stand-in for the merchant back end: settlement (reconciliation centre totals, settle centre lists and details, per-type summaries, payout records, deductions, failure tip, settlement mode), computed from the seeded "trades", "payouts" and "simUses".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Seed {@code "payouts"}: {billId, merchantId, type (1 trade payout, 2 activity subsidy), tradeDate (type 1:
 * the day of trades it pays), amount (type 2 only, fen), settlementType ("1" D+1), payState (SettleStatus:
 * "0" settling, "1" paid, "2" failed, "3" returned), createTime, toBankTime, bankReTime, successTime,
 * failureReason, remark}. A trade payout's amounts come from that store's trades of its tradeDate (as
 * TradeRoutes shows them): income = sales - refunds, fee 0.38 % of sales, remit = income - fee. A payout's
 * day (for every date range) is its tradeDate, else the day of its createTime. Bank details from the
 * state's "settleAccount" when ManageRoutes made it. Seed {@code "simUses"}: deductions {orderId,
 * merchantId, machineType, machineNo, orderAmount (fen), deductDate, payType}. Amounts in fen unless a
 * field says yuan. The reconciliation centre (settlementRecordsList, tradeStatistics) counts the same trades
 * and fees for the stores the app names in targetMerchantIdList, less their deductions of the day.
 */
final class PayoutRoutes implements Routes {

    private static final String S = "/uts-merchant/app/merchant/settlement";
    private static final Map<String, String> PAY_NAMES = Map.of("11", "刷卡", "12", "微信", "13", "支付宝", "14", "银联", "16", "数字人民币");

    @Override
    public void register(Router router) {
        router.session(S + "/settlementRecordsList", PayoutRoutes::records)
                .session(S + "/tradeStatistics", PayoutRoutes::statistics)
                .session(S + "/settlementRemitTotal", PayoutRoutes::remitTotal)
                .session(S + "/settlementRemit", call -> remitList(call, 1))
                .session(S + "/subsidiesRemit", call -> remitList(call, 2))
                .session(S + "/detailSettlement", PayoutRoutes::dayDetails)
                .session(S + "/particularsSettlement", PayoutRoutes::particulars)
                .session(S + "/settleDetailList", PayoutRoutes::summary)
                // The settlement periods of the days asked for (D+1, no shift-handover): their whole days.
                .session(S + "/settleTimeRange", call -> Reply.ok(Reply.obj(
                        "startTime", TradeRoutes.from(call.str("startDate")), "endTime", TradeRoutes.to(call.str("endDate")), "isOpenTimeShare", "0")))
                .session(S + "/simUseList", PayoutRoutes::simUses)
                .session(S + "/settlementFailureTip", PayoutRoutes::failureTip)
                .session("/uts-merchant/app/transaction/updateSettleTo", PayoutRoutes::updateSettleTo)
                .session("/uts-merchant/app/transaction/transRecordList", PayoutRoutes::transRecords)
                .session("/uts-merchant/app/transaction/transFilterInfo", PayoutRoutes::transFilterInfo);
    }

    // ---- reconciliation centre (compose SettleCenter) ----

    /** SettleRecordRsp: one settlement record a day with trades or deductions of the stores, newest first. */
    private static Object records(Call call) {
        Set<String> merchants = TradeRoutes.merchants(call, "targetMerchantIdList");
        TreeMap<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject r : TradeRoutes.rows(call, merchants, call.str("startTime"), call.str("endTime"))) {
            days.computeIfAbsent(str(r, "dateTime"), k -> new ArrayList<>()).add(r);
        }
        Map<String, List<JsonObject>> dayUses = new TreeMap<>();
        for (JsonObject u : uses(call, merchants, call.str("startTime"), call.str("endTime"))) {
            days.computeIfAbsent(str(u, "deductDate"), k -> new ArrayList<>());
            dayUses.computeIfAbsent(str(u, "deductDate"), k -> new ArrayList<>()).add(u);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
            JsonObject stat = stat(e.getValue(), dayUses.getOrDefault(e.getKey(), List.of()), e.getKey(), e.getKey());
            items.add(Reply.obj("settlementTime", e.getKey(), "settlementAmount", stat.get("settlementAmount").getAsString(),
                    "startEndTime", e.getKey() + "~" + e.getKey(), "remitFlag", 1));
        }
        return Reply.ok(Reply.obj("list", TradeRoutes.page(items, call), "totalCount", items.size()));
    }

    /** ItemSettleRecord of the stores' trades and deductions in the range. */
    private static Object statistics(Call call) {
        Set<String> merchants = TradeRoutes.merchants(call, "targetMerchantIdList");
        String start = call.str("startTime");
        String end = call.str("endTime");
        return Reply.ok(stat(TradeRoutes.rows(call, merchants, start, end), uses(call, merchants, start, end), start, end));
    }

    /** Sales less refunds is the income; fees (0.38 % of each sale) and deductions come off it. Fen plus "YuanStr" yuan. */
    private static JsonObject stat(List<JsonObject> rows, List<JsonObject> uses, String start, String end) {
        long receipt = 0;
        long refund = 0;
        long fee = 0;
        long deduct = 0;
        int receiptNum = 0;
        for (JsonObject r : rows) {
            long fen = TradeRoutes.fen(str(r, "orderAmount"));
            if (TradeRoutes.COLLECT.equals(str(r, "payStatus"))) {
                receipt += fen;
                fee += TradeRoutes.fee(fen);
                receiptNum++;
            } else {
                refund += fen;
            }
        }
        for (JsonObject u : uses) {
            deduct += u.get("orderAmount").getAsLong();
        }
        JsonObject o = new JsonObject();
        money(o, "operatingIncome", receipt - refund);
        money(o, "settlementAmount", receipt - refund - fee - deduct);
        money(o, "receiptAmount", receipt);
        money(o, "refundAmount", refund);
        money(o, "tradeFeeAmount", fee);
        money(o, "feeAmount", fee);
        money(o, "otherDeductAmount", deduct);
        money(o, "totalDeductAmount", fee + deduct);
        money(o, "subsidyAmount", 0);
        o.addProperty("receiptNum", String.valueOf(receiptNum));
        o.addProperty("receiptNumStr", String.valueOf(receiptNum));
        o.addProperty("refundNum", String.valueOf(rows.size() - receiptNum));
        o.addProperty("refundNumStr", String.valueOf(rows.size() - receiptNum));
        o.addProperty("otherDeductRecordFlag", uses.isEmpty() ? 0 : 1);
        o.addProperty("startTime", start);
        o.addProperty("endTime", end);
        return o;
    }

    private static void money(JsonObject o, String name, long fen) {
        o.addProperty(name, String.valueOf(fen));
        o.addProperty(name + "YuanStr", TradeRoutes.yuan(fen));
    }

    // ---- settle centre (SettleCenterActivity, SettleDetailsActivity, TransFilterResult) ----

    /** SettlementRemitTotalRsp: the sum of the listed payouts and the day they are shown for. */
    private static Object remitTotal(Call call) {
        List<JsonObject> found = payouts(call, call.num("queryType", 1) == 2 ? 2 : 1, TradeRoutes.merchants(call, "targetMerchantIdList"),
                call.str("startTime"), call.str("endTime"));
        long amount = 0;
        for (JsonObject p : found) {
            amount += remit(call, p);
        }
        String day = !found.isEmpty() ? day(found.get(0))
                : !TradeRoutes.isEmpty(call.str("endTime")) ? call.str("endTime").substring(0, 10) : LocalDate.now().toString();
        return Reply.ok(Reply.obj("amount", String.valueOf(amount), "createTime", day));
    }

    /** SettleRecordInfoRspV2: one page of SettleRecordItem, newest first (sortType 1: oldest first). */
    private static Object remitList(Call call, int type) {
        List<JsonObject> found = payouts(call, type, TradeRoutes.merchants(call, "targetMerchantIdList"), call.str("startTime"), call.str("endTime"));
        if (call.num("sortType", 0) == 1) {
            java.util.Collections.reverse(found);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : found) {
            items.add(item(call, p));
        }
        return Reply.ok(Reply.obj("list", TradeRoutes.page(items, call), "totalCount", items.size()));
    }

    /** SettleDetailsRsp: every store's payout of that day. */
    private static Object dayDetails(Call call) {
        String day = call.str("startTime") == null ? "" : call.str("startTime");
        JsonArray list = new JsonArray();
        for (JsonObject p : payouts(call, 0, TradeRoutes.merchantsOfShops(call, null), day, day)) {
            JsonObject store = TradeRoutes.store(call, str(p, "merchantId"));
            list.add(Reply.obj("name", store == null ? str(p, "merchantId") : str(store, "merchantName"),
                    "shopNo", store == null ? null : str(store, "shopNo"), "amount", String.valueOf(remit(call, p)),
                    "billId", str(p, "billId"), "payState", str(p, "payState")));
        }
        return Reply.ok(Reply.obj("list", list, "totalCount", String.valueOf(list.size())));
    }

    /** SettleParticularsRsp: one payout, its steps and its bank. */
    private static Object particulars(Call call) {
        JsonObject p = payout(call, call.str("billId"));
        if (p == null) {
            return Reply.fail(Reply.BAD_PARAM, "结算单不存在");
        }
        long[] a = amounts(call, p);
        boolean subsidy = type(p) == 2;
        JsonObject bank = bank(call);
        return Reply.ok(Reply.obj("payState", str(p, "payState"), "remitAmount", String.valueOf(remit(call, p)),
                "inComeAmount", String.valueOf(subsidy ? 0 : a[0] - a[1]), "commissionAmount", String.valueOf(subsidy ? 0 : a[2]),
                "subsidiesAmount", String.valueOf(subsidy ? remit(call, p) : 0), "extraChargeAmount", "0", "stopAmount", "0",
                "createTime", str(p, "createTime"), "toBankTime", str(p, "toBankTime"), "bankReTime", str(p, "bankReTime"),
                "successTime", str(p, "successTime"), "remark", str(p, "remark"),
                "bankName", str(bank, "bankName"), "bankAccount", str(bank, "bankAccount"), "bankHolder", str(bank, "bankHolder"),
                "needShowCharge", false));
    }

    // ---- reconciliation centre details (compose SettleCenter) ----

    /** List of SettleDetailListResp, the trades of the range by summaryType: 4 pay type, 2 store, 3 cashier, 5 device. */
    private static Object summary(Call call) {
        Set<String> merchants = TradeRoutes.merchantsOfShops(call, String.join(",", strings(call.params().get("shopIdList"))));
        int type = call.num("summaryType", 4);
        Map<String, long[]> groups = new LinkedHashMap<>();
        Map<String, String> payTypes = new LinkedHashMap<>();
        for (JsonObject r : TradeRoutes.rows(call, merchants, call.str("startTime"), call.str("endTime"))) {
            JsonObject t = TradeRoutes.trade(call, str(r, "orderId"));
            String name;
            switch (type) {
                case 2:
                    name = str(r, "name");
                    break;
                case 3:
                    JsonObject cashier = call.state().find("cashiers", "userName", str(t, "cashier"));
                    name = cashier == null ? str(t, "cashier") : TradeRoutes.isEmpty(str(cashier, "bindCashierAreaName"))
                            ? str(cashier, "operatorName") : str(cashier, "bindCashierAreaName");
                    break;
                case 5:
                    name = str(t, "deviceSn");
                    break;
                default:
                    name = PAY_NAMES.getOrDefault(str(r, "payType"), "其他");
            }
            name = name == null ? "其他" : name;
            payTypes.putIfAbsent(name, str(r, "payType"));
            long[] g = groups.computeIfAbsent(name, k -> new long[5]);
            long fen = TradeRoutes.fen(str(r, "orderAmount"));
            if (TradeRoutes.COLLECT.equals(str(r, "payStatus"))) {
                g[0] += fen;
                g[1]++;
                g[4] += TradeRoutes.fee(fen);
            } else {
                g[2] += fen;
                g[3]++;
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, long[]> e : groups.entrySet()) {
            long[] g = e.getValue();
            out.add(Reply.obj("name", e.getKey(), "paytype", type == 4 ? Integer.parseInt(payTypes.get(e.getKey())) : 0,
                    "collectAmount", TradeRoutes.yuan(g[0]), "collectAmountLong", g[0], "collectCount", g[1],
                    "refundAmount", TradeRoutes.yuan(g[2]), "refundAmountLong", g[2], "refundCount", g[3],
                    "revenue", TradeRoutes.yuan(g[0] - g[2]), "serviceCharge", TradeRoutes.yuan(g[4]), "serviceChargeLong", g[4]));
        }
        return Reply.ok(out);
    }

    /** SettleUseResp: deductions (seed "simUses") in the range, newest first. */
    private static Object simUses(Call call) {
        List<JsonObject> found = uses(call, TradeRoutes.merchants(call, "merchantIdList"), call.str("startTime"), call.str("endTime"));
        return Reply.ok(Reply.obj("list", TradeRoutes.page(found, call), "totalCount", found.size()));
    }

    /** The merchants' deductions whose deductDate is in [start, end], newest first. */
    private static List<JsonObject> uses(Call call, Set<String> merchants, String start, String end) {
        String from = TradeRoutes.from(start);
        String to = TradeRoutes.to(end);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.state().list("simUses")) {
            JsonObject u = e.getAsJsonObject();
            String when = TradeRoutes.from(str(u, "deductDate"));
            if (merchants.contains(str(u, "merchantId")) && (from.isEmpty() || when.compareTo(from) >= 0)
                    && (to.isEmpty() || when.compareTo(to) <= 0)) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparing((JsonObject u) -> str(u, "deductDate")).reversed());
        return found;
    }

    /** SettlementFailureResp: the failed payouts of the merchant's stores. */
    private static Object failureTip(Call call) {
        JsonArray list = new JsonArray();
        long total = 0;
        JsonObject bank = bank(call);
        for (JsonObject p : payouts(call, 0, TradeRoutes.merchantsOfShops(call, null), null, null)) {
            if (!"2".equals(str(p, "payState"))) {
                continue;
            }
            long fen = remit(call, p);
            total += fen;
            JsonObject store = TradeRoutes.store(call, str(p, "merchantId"));
            list.add(Reply.obj("billId", str(p, "billId"), "merchantId", str(p, "merchantId"),
                    "merchantName", store == null ? null : str(store, "merchantName"), "busType", type(p) == 2 ? "活动打款" : "交易打款",
                    "amount", fen, "amountToYuan", TradeRoutes.yuan(fen), "planSettleAmount", fen, "settleSuspendAmount", 0,
                    "state", 2, "stateStr", "结算失败", "failureReason", str(p, "failureReason"),
                    "bankHolder", str(bank, "bankHolder"), "bankName", str(bank, "bankName"), "bankAccount", str(bank, "bankAccount"),
                    "remark", str(p, "remark"), "createTime", str(p, "createTime"), "updateTime", str(p, "createTime")));
        }
        return Reply.ok(Reply.obj("totalSettleAmount", total, "totalSettleNum", list.size(),
                "totalSettleAmountToYuan", TradeRoutes.yuan(total),
                "tipText", list.size() == 0 ? null : "您有" + list.size() + "笔结算失败，共" + TradeRoutes.yuan(total) + "元，请联系服务商处理",
                "shouldTip", list.size() > 0, "list", list));
    }

    // ---- settlement mode (SettleSettingActivity) ----

    /** settleTo "0" each store its own account, "1" all to the bound one; confirmed by the SMS code sent to the merchant's mobile. */
    private static Object updateSettleTo(Call call) {
        JsonObject merchant = call.state().object("merchant");
        if (!"0".equals(call.str("settleTo")) && !"1".equals(call.str("settleTo"))) {
            return Reply.fail(Reply.BAD_PARAM, "请选择结算方式");
        }
        if (!SettingRoutes.takeSms(call, str(merchant, "mobile"), call.str("verifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "验证码错误");
        }
        merchant.addProperty("settleTo", Integer.parseInt(call.str("settleTo")));
        return Reply.ok();
    }

    // ---- payout records (compose transRecord, TransFilterResult) ----

    /** TransRecordResp: one row a payout day (all payouts of the day), newest first. */
    private static Object transRecords(Call call) {
        TreeMap<String, long[]> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject p : payouts(call, 0, TradeRoutes.merchants(call, "targetMerchantIdList"), null, null)) {
            long[] d = days.computeIfAbsent(day(p), k -> new long[2]);
            d[0] += remit(call, p);
            if ("2".equals(str(p, "payState"))) {
                d[1] = 1;
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> e : days.entrySet()) {
            rows.add(Reply.obj("createTime", e.getKey(), "amount", e.getValue()[0], "failureSettlementFlag", (int) e.getValue()[1]));
        }
        return Reply.ok(Reply.obj("list", TradeRoutes.page(rows, call), "totalCount", rows.size()));
    }

    /** TransFilterInfoResp: trade payouts and subsidies of the range. */
    private static Object transFilterInfo(Call call) {
        Set<String> merchants = TradeRoutes.merchants(call, "targetMerchantIdList");
        List<JsonObject> trade = payouts(call, 1, merchants, call.str("startTime"), call.str("endTime"));
        List<JsonObject> subsidies = payouts(call, 2, merchants, call.str("startTime"), call.str("endTime"));
        long amount = 0;
        long subsidy = 0;
        for (JsonObject p : trade) {
            amount += remit(call, p);
        }
        for (JsonObject p : subsidies) {
            subsidy += remit(call, p);
        }
        String start = call.str("startTime");
        return Reply.ok(Reply.obj("amount", amount, "count", trade.size(), "amountSubsidy", subsidy, "countSubsidy", subsidies.size(),
                "createTime", TradeRoutes.isEmpty(start) ? null : start.substring(0, Math.min(10, start.length()))));
    }

    // ---- payouts ----

    /** Payouts of the type (0 any) and merchants whose day is in the range, newest first. */
    private static List<JsonObject> payouts(Call call, int type, Set<String> merchants, String start, String end) {
        String from = TradeRoutes.isEmpty(start) ? "" : start.substring(0, Math.min(10, start.length()));
        String to = TradeRoutes.isEmpty(end) ? "" : end.substring(0, Math.min(10, end.length()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().list("payouts")) {
            JsonObject p = e.getAsJsonObject();
            String day = day(p);
            if ((type == 0 || type(p) == type) && merchants.contains(str(p, "merchantId"))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparing((JsonObject p) -> day(p) + str(p, "createTime")).reversed());
        return out;
    }

    private static JsonObject payout(Call call, String billId) {
        JsonObject p = call.state().find("payouts", "billId", billId);
        return p != null && TradeRoutes.merchantsOfShops(call, null).contains(str(p, "merchantId")) ? p : null;
    }

    private static int type(JsonObject p) {
        return p.has("type") ? p.get("type").getAsInt() : 1;
    }

    private static String day(JsonObject p) {
        String d = str(p, "tradeDate");
        return TradeRoutes.isEmpty(d) ? String.valueOf(str(p, "createTime")).substring(0, 10) : d;
    }

    /** Sales, refunds and fee (fen) of a trade payout's store and day. */
    private static long[] amounts(Call call, JsonObject p) {
        long[] a = new long[3];
        for (JsonObject r : TradeRoutes.rows(call, Set.of(str(p, "merchantId")), day(p), day(p))) {
            long fen = TradeRoutes.fen(str(r, "orderAmount"));
            if (TradeRoutes.COLLECT.equals(str(r, "payStatus"))) {
                a[0] += fen;
                a[2] += TradeRoutes.fee(fen);
            } else {
                a[1] += fen;
            }
        }
        return a;
    }

    /** What the payout pays, in fen. */
    private static long remit(Call call, JsonObject p) {
        if (type(p) == 2) {
            return p.has("amount") ? p.get("amount").getAsLong() : 0;
        }
        long[] a = amounts(call, p);
        return a[0] - a[1] - a[2];
    }

    /** SettleRecordItem. */
    private static JsonObject item(Call call, JsonObject p) {
        JsonObject store = TradeRoutes.store(call, str(p, "merchantId"));
        JsonObject bank = bank(call);
        return Reply.obj("billId", str(p, "billId"), "merchantId", str(p, "merchantId"),
                "merchantName", store == null ? str(p, "merchantId") : str(store, "merchantName"),
                "settlementType", str(p, "settlementType") == null ? "1" : str(p, "settlementType"),
                "amount", String.valueOf(remit(call, p)), "payState", str(p, "payState"), "createTime", str(p, "createTime"),
                "toBankTime", str(p, "toBankTime"), "remark", str(p, "remark"), "type", String.valueOf(type(p)),
                "bankName", str(bank, "bankName"), "bankAccount", str(bank, "bankAccount"), "needShowCharge", false);
    }

    private static JsonObject bank(Call call) {
        JsonObject account = call.state().object("settleAccount");
        return account.has("bankName") ? account
                : Reply.obj("bankName", "示例银行", "bankAccount", "6222****0001", "bankHolder", "张三");
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        return TradeRoutes.str(o, name);
    }
}
