// Stand-in for the merchant back end: stores (list, edit, branch permissions), cashiers (list, add, delete, permissions, refund right, voice-broadcast scope) and cash sites.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubs.server.DeviceRoutes.isEmpty;
import static stubs.server.DeviceRoutes.str;

/**
 * Seed: {@code "stores"} (ShopDataBean), {@code "cashiers"} (merchantId = the store, userName, operatorName,
 * mobile, refundStatus, bindCashierAreaName), optional {@code "cashSites"} (cashierAreaNo, cashierAreaName,
 * merchantId, cashierUserNames). A store's edit and its branch permissions ask for the store-management
 * password (see {@link SettingRoutes#checkManagePwd}); adding a cashier needs the SMS code sent after the
 * image code ({@link SettingRoutes}). A cashier's custom permissions are kept in its "authority"
 * ({id: status}), its broadcast scope in "reportAreas" (comma-separated cash-site numbers).
 */
final class StoreRoutes implements Routes {

    private static final String M = "/uts-merchant/app/merchant";
    private static final String C = "/uts-merchant/app/cashier";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[][] AUTHORITIES = {{"1", "查看交易", "查看本门店交易记录"}, {"2", "收款", "使用收款功能"},
            {"3", "查看结算", "查看结算记录"}, {"7", "设备管理", "管理本门店设备"}};

    @Override
    public void register(Router router) {
        router.session(M + "/listChildStore", StoreRoutes::stores)
                .session(M + "/updateMerchantInfo", StoreRoutes::updateStore)
                .session(M + "/permission/listQueryMerchant", StoreRoutes::permittedStores)
                .session(M + "/permission/updatePermission", StoreRoutes::updatePermission)
                .session(M + "/listMerchantCashierAccount", StoreRoutes::cashiers)
                .session(C + "/addMerchantCashier", StoreRoutes::addCashier)
                .session(C + "/deleteMerchantCashier", StoreRoutes::deleteCashiers)
                .session(M + "/checkUserRefundStatus", call -> {
                    JsonObject c = cashier(call);
                    return c == null ? Reply.fail(Reply.BAD_PARAM, "收银员不存在") : Reply.ok(refund(c));
                })
                .session(C + "/updateMerchantCashier", StoreRoutes::updateRefund)
                .session(C + "/listCashierMenuAuthStatus", StoreRoutes::authorities)
                .session(C + "/updateMerchantCashierMenu", StoreRoutes::updateAuthorities)
                .session(C + "/getCashierReportRange", StoreRoutes::reportRange)
                .session(C + "/updateCashierReportRange", StoreRoutes::updateReportRange)
                .session(M + "/cashierArea/queryCashierArea", StoreRoutes::sites)
                .session(M + "/cashierArea/createCashierArea", StoreRoutes::createSite)
                .session(M + "/cashierArea/updateCashierArea", StoreRoutes::updateSite)
                .session(M + "/cashierArea/deleteCashierArea", StoreRoutes::deleteSites)
                .session(M + "/cashierArea/queryDeviceByCashierArea", StoreRoutes::siteDevices)
                .session(M + "/cashierArea/bandDevice", StoreRoutes::siteBindDevice);
    }

    // ---- stores ----

    private static Object stores(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("stores")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            int pos = 0;
            for (JsonElement d : call.state().list("devices")) {
                if ("MACHINE".equals(str(d.getAsJsonObject(), "pluginType"))
                        && str(s, "merchantId").equals(str(d.getAsJsonObject(), "bindMerchantId"))) {
                    pos++;
                }
            }
            s.addProperty("posCount", pos);
            s.remove("permissions");
            list.add(s);
        }
        return Reply.ok(Reply.obj("list", list));
    }

    private static JsonObject store(Call call, String id) {
        return call.state().find("stores", "merchantId", id);
    }

    private static Object updateStore(Call call) {
        JsonObject s = store(call, call.str("updateMerchantId"));
        if (s == null) {
            return Reply.fail(Reply.BAD_PARAM, "门店不存在");
        }
        if (!SettingRoutes.checkManagePwd(call, call.str("loginBusinessVerifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "商家管理密码错误");
        }
        for (String[] f : new String[][]{{"shopManagerName", "shopManagerName"}, {"phoneNum", "phoneNum"}}) {
            if (!isEmpty(call.str(f[0]))) {
                s.addProperty(f[1], call.str(f[0]));
            }
        }
        if (!isEmpty(call.str("passWord"))) {
            JsonObject user = call.state().user(str(s, "userName"));
            if (user != null) {
                user.addProperty("passwordMd5", call.str("passWord").toUpperCase());
            }
        }
        if (!isEmpty(call.str("updateBusinessVerifyCode"))) {
            s.addProperty("businessVerifyCodeMd5", call.str("updateBusinessVerifyCode").toUpperCase());
        }
        return Reply.ok();
    }

    /** The other stores, "assigned" where targetMerchantId may query them. */
    private static Object permittedStores(Call call) {
        JsonObject target = store(call, call.str("targetMerchantId"));
        if (target == null) {
            return Reply.fail(Reply.BAD_PARAM, "门店不存在");
        }
        JsonObject perms = target.has("permissions") ? target.getAsJsonObject("permissions") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "merchantId").equals(str(target, "merchantId"))) {
                continue;
            }
            JsonObject o = s.deepCopy();
            o.remove("permissions");
            o.addProperty("assigned", perms.has(str(s, "merchantId")));
            list.add(o);
        }
        return Reply.ok(list);
    }

    private static Object updatePermission(Call call) {
        JsonObject target = store(call, call.str("targetMerchantId"));
        if (target == null) {
            return Reply.fail(Reply.BAD_PARAM, "门店不存在");
        }
        if (!SettingRoutes.checkManagePwd(call, call.str("businessVerifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "商家管理密码错误");
        }
        JsonObject perms = new JsonObject();
        for (JsonElement e : array(call, "queryMerchantIdList")) {
            JsonObject p = e.getAsJsonObject();
            perms.add(str(p, "queryMerchantId"), p.has("permissionIdList") ? p.get("permissionIdList") : new JsonArray());
        }
        target.add("permissions", perms);
        return Reply.ok();
    }

    // ---- cashiers ----

    private static JsonObject cashier(Call call) {
        return call.state().find("cashiers", "userName", call.str("cashierUsername"));
    }

    private static int refund(JsonObject c) {
        return c.has("refundStatus") ? c.get("refundStatus").getAsInt() : 0;
    }

    /** The cashiers of targetMerchantId (all stores when none), as CashierListBean.ListBean. */
    private static Object cashiers(Call call) {
        String store = call.str("targetMerchantId");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("cashiers")) {
            JsonObject c = e.getAsJsonObject();
            if (!isEmpty(store) && !store.equals(str(c, "merchantId"))) {
                continue;
            }
            JsonObject o = c.deepCopy();
            o.addProperty("refundPermission", refund(c));
            list.add(o);
        }
        return Reply.ok(Reply.obj("list", list, "total", list.size()));
    }

    private static Object addCashier(Call call) {
        String account = call.str("cashierAccount");
        String mobile = call.str("mobile");
        String storeId = isEmpty(call.str("targetMerchantId")) ? call.merchantId() : call.str("targetMerchantId");
        JsonObject s = store(call, storeId);
        if (s == null) {
            return Reply.fail(Reply.BAD_PARAM, "门店不存在");
        }
        if (isEmpty(account) || isEmpty(call.str("cashierName")) || isEmpty(mobile)) {
            return Reply.fail(Reply.BAD_PARAM, "请填写完整的收银员信息");
        }
        if (call.state().find("cashiers", "userName", account) != null || call.state().user(account) != null) {
            return Reply.fail(Reply.BAD_PARAM, "该账号已存在");
        }
        if (!SettingRoutes.takeSms(call, mobile, call.str("verifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "短信验证码错误");
        }
        JsonObject c = new JsonObject();
        c.addProperty("merchantId", storeId);
        c.addProperty("merchantName", str(s, "merchantName"));
        c.addProperty("userName", account);
        c.addProperty("operatorName", call.str("cashierName"));
        c.addProperty("mobile", mobile);
        c.addProperty("refundStatus", call.num("refundStatus", 0));
        c.addProperty("bindCashierAreaName", "");
        c.addProperty("createTime", LocalDateTime.now().format(TIME));
        call.state().list("cashiers").add(c);
        return Reply.ok();
    }

    private static Object deleteCashiers(Call call) {
        JsonArray names = array(call, "cashierUsernameList");
        if (names.size() == 0) {
            return Reply.fail(Reply.BAD_PARAM, "请选择收银员");
        }
        JsonArray all = call.state().list("cashiers");
        for (JsonElement n : names) {
            JsonObject c = call.state().find("cashiers", "userName", n.getAsString());
            if (c != null) {
                all.remove(c);
            }
        }
        for (JsonElement e : call.state().list("cashSites")) {
            JsonArray kept = new JsonArray();
            for (JsonElement u : userNames(e.getAsJsonObject())) {
                if (!names.contains(u)) {
                    kept.add(u);
                }
            }
            e.getAsJsonObject().add("cashierUserNames", kept);
        }
        return Reply.ok();
    }

    private static Object updateRefund(Call call) {
        JsonObject c = cashier(call);
        if (c == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银员不存在");
        }
        c.addProperty("refundStatus", call.num("refundStatus", 0));
        return Reply.ok();
    }

    private static Object authorities(Call call) {
        JsonObject c = cashier(call);
        if (c == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银员不存在");
        }
        JsonObject granted = c.has("authority") ? c.getAsJsonObject("authority") : new JsonObject();
        JsonArray list = new JsonArray();
        for (String[] a : AUTHORITIES) {
            list.add(Reply.obj("id", Integer.parseInt(a[0]), "authorityName", a[1], "desc", a[2],
                    "status", granted.has(a[0]) ? granted.get(a[0]).getAsInt() : 0));
        }
        return Reply.ok(list);
    }

    /** authorityList: [{authId, status}]. */
    private static Object updateAuthorities(Call call) {
        JsonObject c = cashier(call);
        if (c == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银员不存在");
        }
        JsonObject granted = c.has("authority") ? c.getAsJsonObject("authority") : new JsonObject();
        for (JsonElement e : array(call, "authorityList")) {
            JsonObject a = e.getAsJsonObject();
            granted.addProperty(String.valueOf(a.get("authId").getAsInt()), a.get("status").getAsInt());
        }
        c.add("authority", granted);
        return Reply.ok();
    }

    /** rangeType 1 the whole store (no site chosen), 2 chosen sites; each of the store's sites with status 1 when in range. */
    private static Object reportRange(Call call) {
        JsonObject c = cashier(call);
        if (c == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银员不存在");
        }
        String chosen = "," + (c.has("reportAreas") ? str(c, "reportAreas") : "") + ",";
        JsonArray list = new JsonArray();
        int on = 0;
        for (JsonElement e : call.state().list("cashSites")) {
            JsonObject site = e.getAsJsonObject();
            if (str(c, "merchantId").equals(str(site, "merchantId"))) {
                boolean in = chosen.contains("," + str(site, "cashierAreaNo") + ",");
                on += in ? 1 : 0;
                list.add(Reply.obj("cashierAreaNo", str(site, "cashierAreaNo"), "cashierAreaName", str(site, "cashierAreaName"),
                        "status", in ? 1 : 0));
            }
        }
        return Reply.ok(Reply.obj("rangeType", on == 0 ? 1 : 2, "cashierAreaNoList", list));
    }

    private static Object updateReportRange(Call call) {
        JsonObject c = cashier(call);
        if (c == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银员不存在");
        }
        c.addProperty("reportAreas", call.str("cashierAreaNoList") == null ? "" : call.str("cashierAreaNoList"));
        return Reply.ok();
    }

    // ---- cash sites ----

    private static JsonArray userNames(JsonObject site) {
        return site.has("cashierUserNames") ? site.getAsJsonArray("cashierUserNames") : new JsonArray();
    }

    /** CashSiteBean: cashierList from the site's cashierUserNames, deviceBindCount from the devices. */
    private static JsonObject siteBean(Call call, JsonObject site) {
        JsonObject o = Reply.obj("cashierAreaNo", str(site, "cashierAreaNo"), "cashierAreaName", str(site, "cashierAreaName"),
                "createTime", str(site, "createTime"), "merchantId", str(site, "merchantId"));
        JsonArray cashiers = new JsonArray();
        for (JsonElement u : userNames(site)) {
            JsonObject c = call.state().find("cashiers", "userName", u.getAsString());
            cashiers.add(Reply.obj("cashierUserName", u.getAsString(), "operatorName", c == null ? u.getAsString() : str(c, "operatorName")));
        }
        o.add("cashierList", cashiers);
        int n = 0;
        for (JsonElement d : call.state().list("devices")) {
            if (str(site, "cashierAreaNo").equals(str(d.getAsJsonObject(), "cashierAreaNo"))) {
                n++;
            }
        }
        o.addProperty("deviceBindCount", String.valueOf(n));
        return o;
    }

    private static Object sites(Call call) {
        String store = isEmpty(call.str("targetMerchantId")) ? call.merchantId() : call.str("targetMerchantId");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("cashSites")) {
            if (store.equals(str(e.getAsJsonObject(), "merchantId"))) {
                list.add(siteBean(call, e.getAsJsonObject()));
            }
        }
        return Reply.ok(Reply.obj("cashAreas", list, "hsyCashierAreas", new JsonArray(), "cashierBindWithArea", false));
    }

    private static Object createSite(Call call) {
        String store = isEmpty(call.str("targetMerchantId")) ? call.merchantId() : call.str("targetMerchantId");
        String name = call.str("cashierAreaName");
        if (isEmpty(name)) {
            return Reply.fail(Reply.BAD_PARAM, "请输入收银点名称");
        }
        for (JsonElement e : call.state().list("cashSites")) {
            if (store.equals(str(e.getAsJsonObject(), "merchantId")) && name.equals(str(e.getAsJsonObject(), "cashierAreaName"))) {
                return Reply.fail(Reply.BAD_PARAM, "收银点名称已存在");
            }
        }
        JsonObject site = new JsonObject();
        site.addProperty("cashierAreaNo", "CA" + (1000 + call.state().list("cashSites").size() + 1));
        site.addProperty("cashierAreaName", name);
        site.addProperty("merchantId", store);
        site.addProperty("createTime", LocalDateTime.now().format(TIME));
        site.add("cashierUserNames", array(call, "cashierUserNameList"));
        call.state().list("cashSites").add(site);
        assignCashiers(call, site);
        return Reply.ok();
    }

    private static Object updateSite(Call call) {
        JsonObject site = call.state().find("cashSites", "cashierAreaNo", call.str("cashierAreaNo"));
        if (site == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银点不存在");
        }
        if (!isEmpty(call.str("cashierAreaName"))) {
            site.addProperty("cashierAreaName", call.str("cashierAreaName"));
        }
        if (call.params().has("cashierUserNameList")) {
            site.add("cashierUserNames", array(call, "cashierUserNameList"));
        }
        assignCashiers(call, site);
        return Reply.ok();
    }

    /** A cashier belongs to one site: its bindCashierAreaName follows, and other sites let it go. */
    private static void assignCashiers(Call call, JsonObject site) {
        for (JsonElement e : call.state().list("cashSites")) {
            if (e != site) {
                for (JsonElement u : userNames(site)) {
                    userNames(e.getAsJsonObject()).remove(u);
                }
            }
        }
        for (JsonElement e : call.state().list("cashiers")) {
            JsonObject c = e.getAsJsonObject();
            if (userNames(site).contains(c.get("userName"))) {
                c.addProperty("bindCashierAreaName", str(site, "cashierAreaName"));
            } else if (str(site, "cashierAreaName").equals(str(c, "bindCashierAreaName"))) {
                c.addProperty("bindCashierAreaName", "");
            }
        }
    }

    private static Object deleteSites(Call call) {
        String nos = call.str("cashierAreaNos");
        if (isEmpty(nos)) {
            return Reply.fail(Reply.BAD_PARAM, "请选择收银点");
        }
        for (String no : nos.split(",")) {
            JsonObject site = call.state().find("cashSites", "cashierAreaNo", no.trim());
            if (site != null) {
                site.add("cashierUserNames", new JsonArray());
                assignCashiers(call, site);
                call.state().list("cashSites").remove(site);
                for (JsonElement d : call.state().list("devices")) {
                    if (no.trim().equals(str(d.getAsJsonObject(), "cashierAreaNo"))) {
                        d.getAsJsonObject().remove("cashierAreaNo");
                        d.getAsJsonObject().addProperty("bindCashierAreaName", "");
                    }
                }
            }
        }
        return Reply.ok();
    }

    /** The store's devices at one site (DeviceListRsp). */
    private static Object siteDevices(Call call) {
        String no = call.str("cashierAreaNo");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (no != null && no.equals(str(d, "cashierAreaNo"))) {
                JsonObject o = d.deepCopy(); // itemType: 1 QR card or speaker, 2 cash device, 3 PC software
                if (!o.has("itemType")) {
                    o.addProperty("itemType", !"MACHINE".equals(str(d, "pluginType")) ? 1 : "PC".equals(str(d, "source")) ? 3 : 2);
                }
                list.add(o);
            }
        }
        return Reply.ok(Reply.obj("list", list, "totalCount", list.size()));
    }

    private static Object siteBindDevice(Call call) {
        JsonObject site = call.state().find("cashSites", "cashierAreaNo", call.str("cashierAreaNo"));
        JsonObject d = DeviceRoutes.device(call, call.str("deviceId"));
        if (site == null) {
            return Reply.fail(Reply.BAD_PARAM, "收银点不存在");
        }
        if (d == null) { // not bound to the merchant yet: the app binds it to the store with this site
            return Reply.fail(412, "设备未绑定商户");
        }
        d.addProperty("cashierAreaNo", str(site, "cashierAreaNo"));
        d.addProperty("bindCashierAreaName", str(site, "cashierAreaName"));
        return Reply.ok(Reply.obj("success", "1", "qrcodeNum", str(d, "sn"), "merchantName", str(d, "merchantName"),
                "targetMerchantId", str(d, "bindMerchantId")));
    }

    // ---- helpers ----

    /** A list parameter, sent as a JSON array (or its text). */
    private static JsonArray array(Call call, String name) {
        JsonElement e = call.params().get(name);
        if (e != null && e.isJsonPrimitive()) {
            e = JsonParser.parseString(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
