// Stand-in for the merchant back end: devices (detail, rename, bind by SN / Alipay / PC-software code, activation codes, QR page, payer remarks, fixed amount, counts, QR-card links, the payer's deposit payment) and device repair (problems, records, video upload).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.UUID;

/**
 * Devices are the seed's {@code "devices"} (pluginType QRCODE / SOUND / MACHINE; a QR card's qrcodeNum is
 * its sn; "bindMerchantId" is the store it is listed under, "zfbDevice" marks an Alipay device). A bind
 * adds a device under the chosen store; a QR card keeps its payer-remark set-up in "remark" and its fixed
 * amount (fen) in "fixAmountFen". Repair: problems from the seed's {@code "repairProblems"} (else a built-in
 * list), records in {@code "repairRecords"}; ossObjectPutInfo hands out {@code PUT /oss/upload?name=...},
 * whose bytes are kept (base64) in {@code "uploads"}: {name: {contentType, size, base64}}.
 */
final class DeviceRoutes implements Routes {

    private static final String M = "/uts-merchant/app/merchant";
    static final String UPLOAD = "/oss/upload";

    /** The name of an upload from its URL ({@code …?name=}), or null. */
    static String uploadName(String url) {
        return url == null || !url.contains("name=") ? null : url.substring(url.indexOf("name=") + 5);
    }
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router) {
        router.session(M + "/machine/detail", DeviceRoutes::detail)
                .session(M + "/machine/updateMachine", DeviceRoutes::updateMachine)
                .session(M + "/machine/bindShopMachineV2", call -> bind(call, "MACHINE", call.str("sn"), call.str("deviceName")))
                .session(M + "/qrcode/bindShopQrCode", call -> bind(call, "QRCODE", call.str("qrcodeNumHref"), call.str("qrCodeName")))
                .session(M + "/machine/operateActiveCode", DeviceRoutes::bindPcSoft)
                .session(M + "/qrcode/createDeviceActivationCode", DeviceRoutes::activationCode)
                .session(M + "/qrcode/getQrPage", DeviceRoutes::qrPage)
                .session(M + "/qrcode/listBindDevice", DeviceRoutes::soundsOfQr)
                .session(M + "/qrcode/listQrcodeByDeviceV2", DeviceRoutes::qrsOfDevice)
                .session("/uts-merchant/app/remark/submitRemark", DeviceRoutes::submitRemark)
                .session("/uts-merchant/app/remark/queryRemarkByMerchantId", DeviceRoutes::queryRemark)
                .session(M + "/device/checkDeviceIsZFB", DeviceRoutes::checkZfb)
                .session(M + "/device/loadDeviceNumber", DeviceRoutes::deviceNumber)
                .session(M + "/qrcode/getFixAmount", DeviceRoutes::getFixAmount)
                .session(M + "/qrcode/updateFixAmount", DeviceRoutes::updateFixAmount)
                .session(M + "/machine/listTransToolInfo", DeviceRoutes::transTools)
                .session(M + "/machine/updateQrcodeLinked", DeviceRoutes::linkQrcode)
                .open("/pay/deposit", DeviceRoutes::payDeposit)
                // repair
                .session(M + "/quickRepair/problemQuery", call -> Reply.ok(problems(call)))
                .session(M + "/quickRepair/machineQuery", DeviceRoutes::repairMachines)
                .session(M + "/quickRepair/recordQuery", DeviceRoutes::records)
                .session(M + "/quickRepair/recordInsert", call -> saveRecord(call, true))
                .session(M + "/quickRepair/recordUpdate", call -> saveRecord(call, false))
                .session(M + "/quickRepair/ossObjectPutInfo", DeviceRoutes::ossPutInfo)
                .open(UPLOAD, DeviceRoutes::upload);
    }

    // ---- devices ----

    static JsonObject device(Call call, String sn) {
        JsonObject d = call.state().find("devices", "sn", sn);
        return d != null ? d : call.state().find("devices", "deviceId", sn);
    }

    private static Object detail(Call call) {
        JsonObject d = device(call, call.str("sn"));
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "设备不存在");
        }
        boolean zfb = d.has("zfbDevice") && d.get("zfbDevice").getAsBoolean();
        return Reply.ok(Reply.obj("merchantId", str(d, "bindMerchantId"), "merchantName", str(d, "merchantName"),
                "sn", str(d, "sn"), "zfbDeviceFlag", zfb ? 1 : 0, "zfbXiejiDeviceFlag", 0,
                "zfbDeviceStatus", zfb && d.has("zfbPid") ? 1 : 0, "zfbDeviceBindMerchantId", str(d, "bindMerchantId")));
    }

    private static Object updateMachine(Call call) {
        JsonObject d = device(call, call.str("sn"));
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "设备不存在");
        }
        if (!isEmpty(call.str("deviceName"))) {
            d.addProperty("deviceName", call.str("deviceName"));
        }
        String store = call.str("targetBindMerchantId");
        if (!isEmpty(store)) {
            JsonObject shop = call.state().find("stores", "merchantId", store);
            if (shop == null) {
                return Reply.fail(Reply.BAD_PARAM, "门店不存在");
            }
            moveTo(d, shop);
        }
        if (call.str("bindQrcodeList") != null) {
            d.addProperty("bindQrcodeList", call.str("bindQrcodeList"));
        }
        if (call.str("pushPartial") != null) {
            d.addProperty("pushPartial", call.num("pushPartial", 0));
        }
        return Reply.ok();
    }

    /** Bind by SN (a POS, speaker or QR card) to the store targetBindMerchantId. */
    private static Object bind(Call call, String pluginType, String sn, String name) {
        if (isEmpty(sn)) {
            return Reply.fail(Reply.BAD_PARAM, "请输入设备SN号");
        }
        // A scanned QR card URL ends with its number.
        sn = sn.substring(sn.lastIndexOf('=') + 1);
        sn = sn.substring(sn.lastIndexOf('/') + 1);
        if (device(call, sn) != null) {
            return Reply.fail(Reply.BAD_PARAM, "该设备已被绑定");
        }
        // A code speaker binds by its number as a QR card does: the seed's "SP" numbers, the Wi-Fi speakers' "0111170".
        if ("QRCODE".equals(pluginType) && (sn.startsWith("SP") || sn.startsWith("0111170"))) {
            pluginType = "SOUND";
        }
        String storeId = isEmpty(call.str("targetBindMerchantId")) ? call.merchantId() : call.str("targetBindMerchantId");
        JsonObject shop = call.state().find("stores", "merchantId", storeId);
        if (shop == null) {
            return Reply.fail(Reply.BAD_PARAM, "门店不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", "D" + (1000 + call.state().list("devices").size() + 1));
        d.addProperty("sn", sn);
        d.addProperty("deviceName", isEmpty(name) ? ("QRCODE".equals(pluginType) ? "收款码牌" : "SOUND".equals(pluginType) ? "云音箱" : "收款设备") : name);
        d.addProperty("pluginType", pluginType);
        d.addProperty("qrcodeType", "QRCODE".equals(pluginType) ? 3 : "SOUND".equals(pluginType) ? 4 : 0);
        if (!"MACHINE".equals(pluginType)) {
            d.addProperty("qrcodeTypeName", "QRCODE".equals(pluginType) ? "聚合码牌" : "码牌云音箱");
        }
        if (!isEmpty(call.str("zfbPid"))) {
            d.addProperty("zfbDevice", true);
            d.addProperty("zfbPid", call.str("zfbPid"));
        }
        moveTo(d, shop);
        String now = LocalDateTime.now().format(TIME);
        d.addProperty("bindTime", now);
        d.addProperty("createTime", now);
        d.addProperty("activeTime", now);
        d.addProperty("activeStatus", 1);
        String area = call.str("cashierAreaNo");
        if (!isEmpty(area)) {
            JsonObject site = call.state().find("cashSites", "cashierAreaNo", area);
            d.addProperty("cashierAreaNo", area);
            d.addProperty("bindCashierAreaName", site == null ? "" : str(site, "cashierAreaName"));
        }
        call.state().list("devices").add(d);
        return Reply.ok(Reply.obj("success", "1", "qrcodeNum", sn, "qrcodeType", d.get("qrcodeType").getAsInt(),
                "merchantName", str(shop, "merchantName"), "targetMerchantId", storeId, "description", "绑定成功"));
    }

    /** PC cashier software activated by code: bound as a MACHINE whose sn is the code. */
    private static Object bindPcSoft(Call call) {
        String code = call.str("yiruiActiveCode");
        if (isEmpty(code)) {
            return Reply.fail(Reply.BAD_PARAM, "请输入激活码");
        }
        if (call.state().find("activationCodes", "code", code) == null) {
            return Reply.fail(Reply.BAD_PARAM, "激活码无效");
        }
        JsonObject params = call.params();
        params.addProperty("targetBindMerchantId", call.str("targetMerchantId"));
        Object r = bind(call, "MACHINE", code, isEmpty(call.str("name")) ? "PC收银软件" : call.str("name"));
        JsonObject d = device(call, code);
        if (d != null) {
            d.addProperty("source", "PC");
            d.addProperty("activeCode", code);
        }
        return r;
    }

    /** A PC-software activation code (10 characters, as DeviceActivationActivity shows it), kept in "activationCodes"; refused without a device name. */
    private static Object activationCode(Call call) {
        if (isEmpty(call.str("deviceName"))) {
            return Reply.fail(Reply.BAD_PARAM, "请输入设备名称");
        }
        String code = "AC" + UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase();
        call.state().list("activationCodes").add(Reply.obj("code", code, "deviceName", call.str("deviceName"),
                "cashierAreaNo", call.str("cashierArea"), "merchantId", call.str("targetMerchantId"),
                "createTime", LocalDateTime.now().format(TIME)));
        return Reply.ok(code);
    }

    private static void moveTo(JsonObject d, JsonObject shop) {
        d.addProperty("merchantId", str(shop, "merchantId"));
        d.addProperty("bindMerchantId", str(shop, "merchantId"));
        d.addProperty("isActive", str(shop, "merchantId"));
        d.addProperty("merchantName", str(shop, "merchantName"));
    }

    /** The payment page a QR card encodes; signed as ApiHelper.getQrcodePage checks: md5(uuid + url + qrcode key), lower. */
    private static Object qrPage(Call call) {
        String num = call.str("qrcodeNum");
        JsonObject d = device(call, num);
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "码牌不存在");
        }
        String url = call.baseUrl() + "/pay/qrcode?qrcodeNum=" + str(d, "sn");
        String uuid = call.str("requestUuid");
        return Reply.ok(Reply.obj("data", url, "requestUuid", uuid,
                "responseSign", Sign.md5(uuid + url + Sign.QRCODE_KEY).toLowerCase()));
    }

    /** The speakers linked to a QR card ("linkedQrcodes" of the speaker, or same store when none set). */
    private static Object soundsOfQr(Call call) {
        String num = call.str("qrcodeNum");
        JsonObject qr = device(call, num);
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if ("SOUND".equals(str(d, "pluginType")) && qr != null && linked(d, num)) {
                list.add(Reply.obj("sn", str(d, "sn"), "deviceName", str(d, "deviceName"), "qrcodeNum", num,
                        "merchantName", str(d, "merchantName"), "bindMerchantId", str(d, "bindMerchantId"),
                        "bindTime", str(d, "bindTime"), "push", true));
            }
        }
        return Reply.ok(list);
    }

    static boolean linked(JsonObject sound, String qrNum) {
        String links = str(sound, "bindQrcodeList");
        return links != null && (',' + links + ',').contains(',' + qrNum + ',');
    }

    /** The QR cards of a speaker's store (QrCodeByDeviceBean's QrCodeVo), "push" where linked. */
    private static Object qrsOfDevice(Call call) {
        JsonObject sound = device(call, call.str("qrcodeNum"));
        if (sound == null) {
            return Reply.fail(Reply.BAD_PARAM, "设备不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if ("QRCODE".equals(str(d, "pluginType")) && str(sound, "bindMerchantId").equals(str(d, "bindMerchantId"))) {
                list.add(Reply.obj("qrcodeNum", str(d, "sn"), "sn", str(d, "sn"), "qrcodeName", str(d, "deviceName"),
                        "deviceName", str(d, "deviceName"), "merchantName", str(d, "merchantName"),
                        "bindMerchantId", str(d, "bindMerchantId"), "push", linked(sound, str(d, "sn")),
                        "selected", linked(sound, str(d, "sn")), "isSelected", linked(sound, str(d, "sn")) ? 1 : 0));
            }
        }
        return Reply.ok(Reply.obj("qrcodeVoList", list,
                "pushPartial", sound.has("pushPartial") ? sound.get("pushPartial").getAsInt() : 0));
    }

    private static Object submitRemark(Call call) {
        JsonObject d = device(call, call.str("qrcodeNum"));
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "码牌不存在");
        }
        JsonObject remark = new JsonObject();
        remark.addProperty("remarkRequired", call.num("remarkRequired", 0));
        remark.addProperty("remarkPattern", call.num("remarkPattern", 1));
        JsonElement options = call.params().get("remarkOptionList");
        if (options != null && options.isJsonPrimitive()) {
            options = com.google.gson.JsonParser.parseString(options.getAsString());
        }
        remark.add("remarkOptionList", options == null ? new JsonArray() : options);
        remark.addProperty("qrcodeNum", str(d, "sn"));
        d.add("remark", remark);
        return Reply.ok();
    }

    private static Object queryRemark(Call call) {
        JsonObject d = device(call, call.str("qrcodeNum"));
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "码牌不存在");
        }
        return Reply.ok(d.has("remark") ? d.get("remark")
                : Reply.obj("remarkRequired", 0, "remarkPattern", 1, "remarkOptionList", new JsonArray(), "qrcodeNum", str(d, "sn")));
    }

    private static Object checkZfb(Call call) {
        String tusn = call.str("tusn");
        JsonObject d = device(call, tusn);
        boolean ruyi = d != null ? d.has("zfbDevice") && d.get("zfbDevice").getAsBoolean()
                : tusn != null && tusn.toUpperCase().startsWith("ZFB");
        return Reply.ok(Reply.obj("matchRuyiSN", ruyi, "tusn", tusn));
    }

    /**
     * The payer's side of a device deposit (the WeChat / Alipay mini program page pages/qrPay/index, reached
     * with amount and qrCodeNo): the deposit is paid when the amount is the device's depositAmount.
     */
    private static Object payDeposit(Call call) {
        JsonObject d = device(call, call.str("qrCodeNo"));
        if (d == null || isEmpty(str(d, "depositAmount"))) {
            return Reply.fail(Reply.BAD_PARAM, "设备无需缴纳押金");
        }
        if (!str(d, "depositAmount").equals(call.str("amount"))) {
            return Reply.fail(Reply.BAD_PARAM, "金额不符");
        }
        d.addProperty("depositPayStatus", 1);
        return Reply.ok();
    }

    /** Counts of one store's QR cards, speakers and POS, in that order. */
    private static Object deviceNumber(Call call) {
        String store = call.str("subMerchantId");
        int[] n = new int[3];
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (store != null && !store.isEmpty() && !store.equals(str(d, "bindMerchantId"))) {
                continue;
            }
            String t = str(d, "pluginType");
            n["QRCODE".equals(t) ? 0 : "SOUND".equals(t) ? 1 : 2]++;
        }
        JsonArray data = new JsonArray();
        for (int c : n) {
            data.add(String.valueOf(c));
        }
        return Reply.ok(data);
    }

    private static Object getFixAmount(Call call) {
        JsonObject d = device(call, call.str("qrcodeNum"));
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "码牌不存在");
        }
        // hasFixAmount as DeviceDetailsActivity reads it: 0 no fixed amount for this device (row hidden),
        // 1 a fixed amount is set, 2 a QR card without one ("未设置").
        int fen = d.has("fixAmountFen") ? d.get("fixAmountFen").getAsInt() : 0;
        int has = !"QRCODE".equals(str(d, "pluginType")) ? 0 : fen > 0 ? 1 : 2;
        return Reply.ok(Reply.obj("hasFixAmount", has, "amount", fen));
    }

    /** type 1 sets the amount (fen), anything else clears it. */
    private static Object updateFixAmount(Call call) {
        JsonObject d = device(call, call.str("qrcodeNum"));
        if (d == null) {
            return Reply.fail(Reply.BAD_PARAM, "码牌不存在");
        }
        long fen = call.num("type", 0) == 1 ? call.num("amount", 0) : 0;
        if (call.num("type", 0) == 1 && fen <= 0) {
            return Reply.fail(Reply.BAD_PARAM, "请输入正确的金额");
        }
        d.addProperty("fixAmountFen", fen);
        d.addProperty("fixAmount", fen > 0 ? String.valueOf(fen) : ""); // the lists read it in fen
        return Reply.ok();
    }

    /** The QR cards of the POS transPosNum's store (QrCode beans), isLinked 1 for those linked to it. */
    private static Object transTools(Call call) {
        JsonObject pos = device(call, call.str("transPosNum"));
        String store = pos != null ? str(pos, "bindMerchantId") : call.str("bindMerchantId");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!"QRCODE".equals(str(d, "pluginType")) || store != null && !store.equals(str(d, "bindMerchantId"))) {
                continue;
            }
            boolean linked = pos != null && linked(pos, str(d, "sn"));
            list.add(Reply.obj("transToolNum", str(d, "sn"), "transToolSn", str(d, "sn"), "transToolType", 2,
                    "accurateType", "QRCODE", "qrCodeType", d.has("qrcodeType") ? d.get("qrcodeType").getAsInt() : 3,
                    "transToolName", str(d, "deviceName"), "isLinked", linked ? 1 : 0));
        }
        return Reply.ok(list);
    }

    /** "list": the QrCode beans picked; optionType 1 adds them to the POS's links, otherwise they become its links. */
    private static Object linkQrcode(Call call) {
        JsonObject pos = device(call, call.str("transPosNum"));
        if (pos == null) {
            return Reply.fail(Reply.BAD_PARAM, "设备不存在");
        }
        JsonElement list = call.params().get("list");
        if (list != null && list.isJsonPrimitive()) {
            list = com.google.gson.JsonParser.parseString(list.getAsString());
        }
        java.util.Set<String> links = new java.util.LinkedHashSet<>();
        if (call.num("optionType", 2) == 1 && !isEmpty(str(pos, "bindQrcodeList"))) {
            links.addAll(java.util.Arrays.asList(str(pos, "bindQrcodeList").split(",")));
        }
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                links.add(str(e.getAsJsonObject(), "transToolNum"));
            }
        }
        pos.addProperty("bindQrcodeList", String.join(",", links));
        return Reply.ok();
    }

    // ---- repair ----

    private static JsonArray problems(Call call) {
        JsonArray seeded = call.state().list("repairProblems");
        if (seeded.size() > 0) {
            return seeded;
        }
        String[][] p = {{"1", "收款设备", "无法开机"}, {"2", "收款设备", "无法联网"}, {"3", "收款设备", "打印异常"},
                {"4", "云喇叭", "不播报"}, {"5", "云喇叭", "无法联网"}};
        for (String[] r : p) {
            seeded.add(Reply.obj("id", r[0], "type", r[1], "problem", r[2], "createTime", "2024-01-01 00:00:00"));
        }
        return seeded;
    }

    /** The merchant's devices that can be repaired (RecordBean, typeName 收款设备 / 云喇叭). */
    private static Object repairMachines(Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement e : call.state().list("devices")) {
            JsonObject d = e.getAsJsonObject();
            String t = str(d, "pluginType");
            if ("QRCODE".equals(t)) {
                continue;
            }
            boolean sound = "SOUND".equals(t);
            data.add(Reply.obj("deviceId", str(d, "sn"), "deviceName", str(d, "deviceName"),
                    "merchantId", str(d, "bindMerchantId"), "merchantName", str(d, "merchantName"), "active", true,
                    "type", sound ? "2" : "1", "typeName", sound ? "云喇叭" : "收款设备"));
        }
        return list(data);
    }

    private static Object records(Call call) {
        JsonArray data = new JsonArray();
        JsonArray all = call.state().list("repairRecords");
        for (int i = all.size() - 1; i >= 0; i--) {
            data.add(all.get(i));
        }
        int start = Math.max(0, call.num("startIndex", 0));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(data.size(), start + 20); i++) {
            page.add(data.get(i));
        }
        JsonObject o = list(page);
        o.addProperty("total", data.size());
        return o;
    }

    private static Object saveRecord(Call call, boolean insert) {
        JsonElement given = call.params().get("sytGuickrepairRecord");
        if (given != null && given.isJsonPrimitive()) {
            given = com.google.gson.JsonParser.parseString(given.getAsString());
        }
        if (given == null || !given.isJsonObject()) {
            return Reply.fail(Reply.BAD_PARAM, "缺少报修内容");
        }
        JsonObject in = given.getAsJsonObject();
        JsonArray all = call.state().list("repairRecords");
        JsonObject r = insert ? new JsonObject() : call.state().find("repairRecords", "id", str(in, "id"));
        if (r == null) {
            return Reply.fail(Reply.BAD_PARAM, "报修记录不存在");
        }
        if (isEmpty(str(in, "deviceId")) || isEmpty(str(in, "problemId"))) {
            return Reply.fail(Reply.BAD_PARAM, "请选择设备和问题");
        }
        String now = LocalDateTime.now().format(TIME);
        for (String f : new String[]{"deviceId", "problemId", "problemTime", "problemRemark", "submitTel", "submitName", "media"}) {
            if (in.has(f)) {
                r.add(f, in.get(f));
            }
        }
        JsonArray ids = new JsonArray();
        for (String id : str(r, "problemId").split(",")) {
            ids.add(id);
        }
        r.add("problemIds", ids);
        // "medias": the address of each uploaded video, in the order of "media" (the edit screen lists them).
        JsonArray medias = new JsonArray();
        for (String name : isEmpty(str(r, "media")) ? new String[0] : str(r, "media").split(",")) {
            medias.add(call.baseUrl() + UPLOAD + "?name=" + name);
        }
        r.add("medias", medias);
        JsonObject d = device(call, str(in, "deviceId"));
        if (insert) {
            r.addProperty("id", "FIX" + (1000 + all.size() + 1));
            r.addProperty("merchantId", call.merchantId());
            r.addProperty("state", 0);
            r.addProperty("submitType", 1);
            r.addProperty("createTime", now);
            if (d != null) {
                r.addProperty("deviceName", str(d, "deviceName"));
                r.addProperty("merchantName", str(d, "merchantName"));
                r.addProperty("typeName", "SOUND".equals(str(d, "pluginType")) ? "云喇叭" : "收款设备");
            }
            all.add(r);
        }
        r.addProperty("updateTime", now);
        return Reply.ok();
    }

    private static Object ossPutInfo(Call call) {
        String ext = isEmpty(call.str("ext")) ? "mp4" : call.str("ext");
        String name = "repair/" + call.merchantId() + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        return Reply.ok(Reply.obj("contentType", "mp4".equals(ext) ? "video/mp4" : "application/octet-stream",
                "expires", LocalDateTime.now().plusMinutes(30).format(TIME), "name", name,
                "url", call.baseUrl() + UPLOAD + "?name=" + name));
    }

    /** PUT/POST the bytes of an upload; GET gives back what was stored (contentType, size). */
    private static Object upload(Call call) {
        String name = call.str("name");
        if (isEmpty(name)) {
            return Reply.fail(Reply.BAD_PARAM, "name 不能为空");
        }
        JsonObject uploads = call.state().object("uploads");
        if ("GET".equals(call.method())) {
            return uploads.has(name) ? Reply.ok(uploads.get(name)) : Reply.fail(Reply.BAD_PARAM, "not found");
        }
        byte[] bytes = call.bytes();
        uploads.add(name, Reply.obj("contentType", call.header("Content-Type"), "size", bytes.length,
                "base64", Base64.getEncoder().encodeToString(bytes)));
        return Reply.ok();
    }

    // ---- helpers ----

    private static JsonObject list(JsonArray data) {
        JsonObject o = Reply.ok(data);
        o.addProperty("total", data.size());
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
