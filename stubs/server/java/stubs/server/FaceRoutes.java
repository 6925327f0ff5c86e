// Stand-in for the merchant back end: face verification — the willingness check before a deposit device is bound (checkDeposit, signature, getWillFaceId, video, addCheckResult), the liveness/OCR dispatcher (api/util/*: Tencent sign, channel choice with fallback, result notify, Aliyun result, LeShua liveness upload; Tencent's grading), and the legal person's face verification (activeVerify, D0 / amount level after it).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Everything is kept in state "face": {@code orders} (orderNo: {sn, faceSign, sdkSign, faceId, state ...}),
 * {@code signatures} and {@code videos} (seriNo: size), {@code requests} (requestId: {channel, result}),
 * {@code failed} (channels whose liveness failed last, skipped by the next channel choice). The vendors' own servers
 * (Tencent grading, Aliyun verify) fail a channel's check while {@code vendorFails} lists it.
 * <p>
 * A device asks for the check when its seed entry has a "depositAmount" and a "willCheck" other than "0";
 * addCheckResult with state 0 sets its "willCheck" to "0". photo/exits answers whether the order's signature is stored. getChannel hands out the first channel of the
 * app's channelList that has not failed; a failed notify (channelRespCode "0") marks it failed, a passed
 * one ("1") clears the list. A LeShua liveness upload passes unless the seed's "face.livenessFails" is true.
 */
final class FaceRoutes implements Routes {

    private static final String COMMON = "/uts-merchant/app/merchant/common/";

    @Override
    public void register(Router router) {
        router.session(COMMON + "checkDeposit", FaceRoutes::checkDeposit)
                .session(COMMON + "addCheckResult", FaceRoutes::addCheckResult)
                .open("/merchant-api/wishCheck/photo/exits", call -> headerSession(call, () ->
                        Reply.ok(face(call).getAsJsonObject("signatures").has(String.valueOf(call.str("seriNo"))))))
                .open("/merchant-api/wishCheck/photo/upload", call -> headerSession(call, () -> upload(call, "signatures")))
                .open("/merchant-api/wishCheck/upload", call -> headerSession(call, () -> upload(call, "videos")))
                .open("/api/server/getWillFaceId", FaceRoutes::willFaceId)
                .open("/api/util/tencentSign", call -> Reply.obj("code", "0", "sign", sign()))
                .open("/api/util/livingCheck/getChannel", FaceRoutes::channel)
                .open("/api/util/livingCheck/notify", FaceRoutes::notifyResult)
                .open("/api/util/aliyun/getUrl", call -> Reply.obj("code", "0", "data",
                        Reply.obj("picUrl", "{server}/static/aliyun-" + call.str("certifyId") + ".png")))
                .open("/api/util/leshua/liveCheckSdk", FaceRoutes::leshuaLiveness)
                .open("/api/util/leshua/liveCheckSdk/uploadAbnormal", call -> Reply.obj("code", 0, "msg", "成功"))
                .open("/api/gradelive/appuploadEn", FaceRoutes::tencentGrade)
                .open("/api/ocr/idcard", FaceRoutes::idCardOcr)
                .open("/api/zim/verify", FaceRoutes::aliyunVerify)
                .session(COMMON + "activeVerify", FaceRoutes::activeVerify)
                // D0 opened reads 3 (opened / activated), a raised amount level 2; the merchant's kind as its data says
                .session("/uts-merchant/app/merchant/getMerchantActiveVerify", call -> Reply.ok(Reply.obj("isActiveVerify",
                        call.state().object("merchant").has("d0Open") ? 3 : call.state().object("merchant").has("amountLevelRaised") ? 2 : merchantInt(call, "activeState"),
                        "activeVerifyName", call.state().object("merchant").get("legalPerson"),
                        "merchantId", call.merchantId(), "unionPayMicroMerchant", merchantInt(call, "unionPayMicroMerchant"))))
                .session("/uts-merchant/app/merchant/openMerchantD0", call -> afterVerify(call, "d0Open"))
                .session("/uts-merchant/app/merchant/merchantAmountLevel", call -> afterVerify(call, "amountLevelRaised"));
    }

    static JsonObject face(Call call) {
        JsonObject face = call.state().object("face");
        for (String name : new String[]{"orders", "signatures", "videos", "requests"}) {
            if (!face.has(name)) {
                face.add(name, new JsonObject());
            }
        }
        if (!face.has("failed")) {
            face.add("failed", new JsonArray());
        }
        return face;
    }

    private static String sign() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /** The wishCheck calls carry the session in headers. */
    private static Object headerSession(Call call, java.util.concurrent.Callable<Object> handler) throws Exception {
        String sessionId = call.header("sessionId");
        if (sessionId == null || call.state().session(sessionId) == null) {
            return Reply.fail(Reply.SESSION_INVALID, "会话已失效");
        }
        return handler.call();
    }

    private static Object checkDeposit(Call call) {
        String sn = call.str("qrcodeNum");
        JsonObject device = sn == null ? null : call.state().find("devices", "sn", sn);
        if (device == null) {
            return Reply.fail(Reply.BAD_PARAM, "设备不存在");
        }
        boolean check = device.has("depositAmount") && !"0".equals(device.has("willCheck") ? device.get("willCheck").getAsString() : "0");
        String orderNo = "FW" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject order = Reply.obj("sn", sn, "faceSign", sign(), "sdkSign", sign(), "nonce", UUID.randomUUID().toString().replace("-", ""));
        face(call).getAsJsonObject("orders").add(orderNo, order);
        String fee = "设备押金" + (device.has("depositAmount") ? device.get("depositAmount").getAsString() : "") + "元，激活后退还";
        return Reply.ok(Reply.obj("check", check, "freezeAmount", device.has("depositAmount") ? device.get("depositAmount") : null,
                "orderNo", orderNo, "question", "您是否本人自愿办理押金业务？", "answer", "是", "feeExplain", fee,
                "signatureDesc", "本人自愿办理设备押金业务，已知悉：\\n" + fee + "。",
                "sdkSign", order.get("sdkSign"), "faceSign", order.get("faceSign"), "nonce", order.get("nonce"),
                "version", "1.0.0", "sourcePhotoStr", ""));
    }

    private static Object upload(Call call, String into) {
        String seriNo = call.str("seriNo");
        String base64 = call.str("file");
        if (base64 == null) {
            base64 = call.str("photo");
        }
        if (base64 == null) {
            base64 = call.str("base64");
        }
        if (seriNo == null || seriNo.isEmpty() || base64 == null || base64.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "文件为空");
        }
        face(call).getAsJsonObject(into).addProperty(seriNo, base64.length());
        return Reply.ok(Reply.obj("href", "{server}/static/" + seriNo + ".png", "url", "{server}/static/" + seriNo + ".png"));
    }

    /** Tencent's KYC server: a faceId for an order this server issued, signed with its faceSign. */
    private static Object willFaceId(Call call) {
        String orderNo = call.str("orderNo");
        JsonObject order = orderNo == null ? null : face(call).getAsJsonObject("orders").getAsJsonObject(orderNo);
        if (order == null || !order.get("faceSign").getAsString().equals(call.str("sign"))) {
            return Reply.obj("code", "66660004", "msg", "签名校验失败");
        }
        String faceId = "face" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        order.addProperty("faceId", faceId);
        return Reply.obj("code", "0", "msg", "请求成功", "bizSeqNo", "biz" + orderNo,
                "result", Reply.obj("faceId", faceId, "orderNo", orderNo, "bizSeqNo", "biz" + orderNo));
    }

    private static Object addCheckResult(Call call) {
        String orderNo = call.str("orderNo");
        JsonObject order = orderNo == null ? null : face(call).getAsJsonObject("orders").getAsJsonObject(orderNo);
        if (order == null || !order.has("faceId") || !order.get("faceId").getAsString().equals(call.str("faceId"))) {
            return Reply.fail(Reply.BAD_PARAM, "核身订单不存在");
        }
        order.addProperty("state", call.str("state"));
        if ("0".equals(call.str("state"))) {
            JsonObject device = call.state().find("devices", "sn", order.get("sn").getAsString());
            if (device != null) {
                device.addProperty("willCheck", "0");
            }
        }
        return Reply.ok();
    }

    private static Object channel(Call call) {
        JsonObject face = face(call);
        String list = call.str("channelList");
        String chosen = "TENCENT";
        if (list != null && !list.isEmpty()) {
            chosen = null;
            for (String c : list.split(",")) {
                if (chosen == null && !contains(face.getAsJsonArray("failed"), c.trim())) {
                    chosen = c.trim();
                }
            }
            if (chosen == null) {
                return Reply.obj("code", "1", "msg", "无可用的活体渠道");
            }
        }
        String requestId = UUID.randomUUID().toString().replace("-", "");
        face.getAsJsonObject("requests").add(requestId, Reply.obj("channel", chosen, "orderNo", call.str("orderNo")));
        return Reply.obj("code", "0", "requestId", requestId, "data", Reply.obj("key", sign(), "channelCode", chosen));
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static Object notifyResult(Call call) {
        JsonObject face = face(call);
        JsonObject request = face.getAsJsonObject("requests").getAsJsonObject(String.valueOf(call.str("requestId")));
        if (request == null) {
            return Reply.obj("code", "1", "msg", "requestId不存在");
        }
        String result = call.str("channelRespCode");
        request.addProperty("result", result);
        // a passed check: "1", or the Aliyun SDK's own code 1000
        if ("1".equals(result) || ("ALIYUN".equals(request.get("channel").getAsString()) && "1000".equals(result))) {
            face.add("failed", new JsonArray());
        } else if (!contains(face.getAsJsonArray("failed"), request.get("channel").getAsString())) {
            face.getAsJsonArray("failed").add(request.get("channel").getAsString());
        }
        return Reply.obj("code", "0", "msg", "成功");
    }

    /**
     * Tencent's server grading a liveness capture: a picture is needed; it fails while the seed/state's
     * "face.vendorFails" lists "TENCENT". Each grading is kept in "face.gradings".
     */
    private static Object tencentGrade(Call call) {
        JsonObject face = face(call);
        String image = call.str("image");
        if (image == null || image.isEmpty()) {
            return Reply.obj("code", "66660002", "msg", "照片为空");
        }
        boolean fails = vendorFails(face, "TENCENT");
        if (!face.has("gradings")) {
            face.add("gradings", new JsonArray());
        }
        face.getAsJsonArray("gradings").add(Reply.obj("orderNo", call.str("agreementNo"), "passed", !fails));
        return fails ? Reply.obj("code", "66660011", "msg", "活体检测未通过")
                : Reply.obj("code", "0", "msg", "请求成功", "result", Reply.obj("liveRate", "99", "similarity", "0"));
    }

    /** The vendor's own server fails its check while "face.vendorFails" lists the channel. */
    private static boolean vendorFails(JsonObject face, String channel) {
        return face.has("vendorFails") && contains(face.getAsJsonArray("vendorFails"), channel);
    }

    /** Aliyun's server checking a ZIM capture: it fails while "face.vendorFails" lists "ALIYUN". */
    private static Object aliyunVerify(Call call) {
        JsonObject face = face(call);
        if (call.str("image") == null || call.str("certifyId") == null) {
            return Reply.obj("code", 2002, "reason", "Z1004", "msg", "照片为空");
        }
        boolean fails = vendorFails(face, "ALIYUN");
        return fails ? Reply.obj("code", 2006, "reason", "Z5128", "msg", "刷脸失败") : Reply.obj("code", 1000, "reason", "", "msg", "success");
    }

    /**
     * Tencent's OCR server reading an ID card picture: the card is the legal person's of the merchant whose id's MD5 the
     * app sends as its user; sex and birth are read from the card number.
     */
    private static Object idCardOcr(Call call) {
        JsonObject m = call.state().object("merchant");
        String user = call.str("openApiUserId");
        if (call.str("image") == null || user == null || !user.equalsIgnoreCase(Sign.md5(m.get("merchantId").getAsString())) || !m.has("legalIdCard")) {
            return Reply.obj("code", "-20001", "msg", "未识别到身份证");
        }
        String no = m.get("legalIdCard").getAsString();
        JsonObject card = "back".equals(call.str("side"))
                ? Reply.obj("office", m.has("legalIdCardOffice") ? m.get("legalIdCardOffice") : "示例市公安局",
                        "validDate", m.has("legalIdCardValid") ? m.get("legalIdCardValid") : "20200101-20400101")
                : Reply.obj("name", m.get("legalPerson"), "cardNum", no, "sex", (no.charAt(16) - '0') % 2 == 1 ? "男" : "女",
                        "nation", "汉", "birth", no.substring(6, 14), "address", m.get("address"));
        face(call).addProperty("ocrReads", (face(call).has("ocrReads") ? face(call).get("ocrReads").getAsInt() : 0) + 1);
        return Reply.obj("code", "0", "msg", "成功", "result", card);
    }

    /** The legal person's face picture (an upload of this merchant) verifies the merchant: "activeState" 1. */
    private static Object activeVerify(Call call) {
        String name = DeviceRoutes.uploadName(call.str("url"));
        if (name == null || !name.startsWith("pic/" + call.merchantId() + "/") || !call.state().object("uploads").has(name)) {
            return Reply.fail(Reply.BAD_PARAM, "人脸照片不存在");
        }
        JsonObject merchant = call.state().object("merchant");
        merchant.addProperty("activeState", 1);
        merchant.addProperty("activeVerifyPicture", name);
        return Reply.ok(new JsonObject());
    }

    /**
     * D0 opening / amount raise: only once the legal person is verified, as the merchant-auth status says (HomeRoutes:
     * legalVerifyState 1 or 2, 1 unless the seed's popups.merchantAuth says otherwise) or by the face check here (activeState 1).
     */
    private static Object afterVerify(Call call, String flag) {
        JsonObject popups = call.state().object("merchant").getAsJsonObject("popups");
        JsonObject auth = popups == null ? null : popups.getAsJsonObject("merchantAuth");
        int legal = auth == null || !auth.has("legalVerifyState") ? 1 : auth.get("legalVerifyState").getAsInt();
        if (legal != 1 && legal != 2 && merchantInt(call, "activeState") != 1) {
            return Reply.fail(Reply.BAD_PARAM, "请先完成人脸识别认证");
        }
        call.state().object("merchant").addProperty(flag, true);
        return Reply.ok();
    }

    private static int merchantInt(Call call, String name) {
        JsonObject merchant = call.state().object("merchant");
        return merchant.has(name) ? merchant.get(name).getAsInt() : 0;
    }

    private static Object leshuaLiveness(Call call) {
        JsonObject face = face(call);
        boolean fails = face.has("livenessFails") && face.get("livenessFails").getAsBoolean();
        face.addProperty("livenessUploads", (face.has("livenessUploads") ? face.get("livenessUploads").getAsInt() : 0) + 1);
        return fails ? Reply.obj("code", 1, "msg", "活体检测未通过") : Reply.obj("code", 0, "msg", "成功", "data", Reply.obj("passed", true));
    }
}
