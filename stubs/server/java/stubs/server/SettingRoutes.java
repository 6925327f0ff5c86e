// Stand-in for the merchant back end: merchant info (rates, ID expiry, banks and branches, OCR, picture upload, signing, cost template) and settings (SMS and image codes, store-management password, bound phone, account deletion, billing cycle).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import static stubs.server.DeviceRoutes.isEmpty;
import static stubs.server.DeviceRoutes.str;

/**
 * Codes the stand-in "sends" are kept in {@code state.data().manageCodes} ({"sms": {mobile: code},
 * "captcha": {sess: code}}), so a test can read them. The store-management password is the merchant's
 * {@code "businessVerifyCodeMd5"} (upper-case MD5 as the app sends it; none = must be set first). The login
 * password is changed through the user centre ({@link LoginRoutes} modifyPass), which keeps it in the
 * user's passwordMd5 that the next login checks. Seed lists {@code "banks"} ({bankName, finInstitutionCode})
 * and {@code "bankBranches"} ({branchName, unionpayCode, finInstitutionCode, cftCityCode}) are used when
 * present, else a built-in few. Uploaded pictures go to {@code "uploads"} like the repair videos.
 */
final class SettingRoutes implements Routes {

    private static final String M = "/uts-merchant/app/merchant";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router router) {
        router.session(M + "/common/getCaptcha", SettingRoutes::captcha)
                .session(M + "/common/verifyCaptcha", SettingRoutes::verifyCaptcha)
                .session(M + "/common/sendVerifyNo", call -> {
                    if (isEmpty(call.str("mobile"))) {
                        return Reply.fail(Reply.BAD_PARAM, "请输入手机号");
                    }
                    issueSms(call, call.str("mobile"));
                    return Reply.ok();
                })
                .session(M + "/common/checkVerifyNo", call -> checkSms(call, call.str("phoneNum"), call.str("verifyNo"))
                        ? Reply.ok() : Reply.fail(Reply.BAD_PARAM, "验证码错误"))
                .session(M + "/common/updateMobile", SettingRoutes::updateMobile)
                .session(M + "/common/updateMobilePlan", SettingRoutes::updateMobile)
                .session(M + "/verifyBusinessCode", call -> Reply.ok(Reply.obj("remainCount", 5,
                        "isPassVerify", checkManagePwd(call, call.str("businessVerifyCode")))))
                .session(M + "/verifyCertificateNo", call -> Reply.ok(Reply.obj("remainCount", 5,
                        "isPassVerify", idCard(call).endsWith(String.valueOf(call.str("lastSixCertifyNo")).toUpperCase()))))
                .session(M + "/cancel", SettingRoutes::cancel)
                .session(M + "/chackMerchantInitPwd", call -> Reply.ok(Reply.obj(
                        "needModifyPwd", !merchant(call).has("businessVerifyCodeMd5"), "msg", "请先设置商家管理密码")))
                .session(M + "/updateBusinessVerifyCode", SettingRoutes::updateManagePwd)
                .session(M + "/resetBusinessVerifyCode", SettingRoutes::resetManagePwd)
                .session(M + "/settlement/checkBillingCycle", call -> Reply.ok(Reply.obj("flag", 1)))
                // merchant info
                .session(M + "/getMerchantCommissionInfo", call -> Reply.ok(commission()))
                .session(M + "/findCardExpiredFlag", call -> Reply.ok(merchant(call).has("idCardExpired")
                        ? merchant(call).get("idCardExpired") : Reply.obj("code", 0)))
                .session(M + "/common/bankFinCode", SettingRoutes::banks)
                .session(M + "/common/bankBranchCode", SettingRoutes::branches)
                .session(M + "/common/getBankNameByBankCardBin", call -> Reply.ok(bankList(call).get(0)))
                .session(M + "/common/getInfoByOcr", SettingRoutes::ocr)
                .session(M + "/common/uploadPicture", SettingRoutes::uploadPicture)
                .session(M + "/sign/getMerchantSignAuthUrl", call -> Reply.ok(Reply.obj("url",
                        call.baseUrl() + "/h5/sign?merchantId=" + call.merchantId())))
                .session(M + "/sign/copySign", call -> {
                    merchant(call).addProperty("signed", true);
                    return Reply.ok();
                })
                .session(M + "/sign/signFaceVerifyStatus", call -> {
                    if (isEmpty(call.str("url"))) {
                        return Reply.fail(Reply.BAD_PARAM, "请上传人脸照片");
                    }
                    merchant(call).addProperty("signed", true);
                    return Reply.ok();
                })
                .session("/mus-merchant/merchant/info/getCostDetail", SettingRoutes::costDetail);
    }

    // ---- codes ----

    private static JsonObject codes(Call call, String kind) {
        JsonObject all = call.state().object("manageCodes");
        if (!all.has(kind)) {
            all.add(kind, new JsonObject());
        }
        return all.getAsJsonObject(kind);
    }

    static String issueSms(Call call, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes(call, "sms").addProperty(mobile, code);
        return code;
    }

    static boolean checkSms(Call call, String mobile, String code) {
        JsonObject sms = codes(call, "sms");
        return mobile != null && code != null && sms.has(mobile) && code.equals(sms.get(mobile).getAsString());
    }

    /** Checks and uses up the code sent to the mobile. */
    static boolean takeSms(Call call, String mobile, String code) {
        if (!checkSms(call, mobile, code)) {
            return false;
        }
        codes(call, "sms").remove(mobile);
        return true;
    }

    private static Object captcha(Call call) {
        String sess = UUID.randomUUID().toString().replace("-", "");
        codes(call, "captcha").addProperty(sess, String.format("%04d", RANDOM.nextInt(10000)));
        return Reply.ok(Reply.obj("sess", sess, "sessionId", sess,
                "middleUrl", call.baseUrl() + "/static/captcha-" + sess + ".png?w=200&h=80",
                "smallUrl", call.baseUrl() + "/static/captcha-" + sess + ".png?w=100&h=40"));
    }

    /** The image code right: an SMS code goes to the mobile. */
    private static Object verifyCaptcha(Call call) {
        JsonObject captcha = codes(call, "captcha");
        String sess = call.str("sess");
        String expected = sess != null && captcha.has(sess) ? captcha.get(sess).getAsString() : null;
        if (sess != null) {
            captcha.remove(sess);
        }
        if (expected == null || !expected.equalsIgnoreCase(call.str("code"))) {
            return Reply.fail(Reply.BAD_PARAM, "图形验证码错误");
        }
        if (isEmpty(call.str("mobile"))) {
            return Reply.fail(Reply.BAD_PARAM, "请输入手机号");
        }
        issueSms(call, call.str("mobile"));
        return Reply.ok();
    }

    // ---- settings ----

    private static JsonObject merchant(Call call) {
        return call.state().object("merchant");
    }

    private static String idCard(Call call) {
        String id = str(merchant(call), "legalIdCard");
        return id == null ? "" : id.toUpperCase();
    }

    /** The store-management password, as the app's upper-case MD5. */
    static boolean checkManagePwd(Call call, String md5) {
        String stored = str(call.state().object("merchant"), "businessVerifyCodeMd5");
        return stored != null && md5 != null && stored.equalsIgnoreCase(md5);
    }

    private static Object updateManagePwd(Call call) {
        String next = call.str("newBusinessVerifyCode");
        if (!checkManagePwd(call, call.str("oldBusinessVerifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "原密码错误");
        }
        if (isEmpty(next) || next.equalsIgnoreCase(call.str("oldBusinessVerifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "新密码不能与旧密码相同");
        }
        merchant(call).addProperty("businessVerifyCodeMd5", next.toUpperCase());
        return Reply.ok();
    }

    /** With the SMS code sent to the merchant's mobile (checked by checkVerifyNo before). */
    private static Object resetManagePwd(Call call) {
        String mobile = str(merchant(call), "mobile");
        if (!takeSms(call, mobile, call.str("code"))) {
            return Reply.fail(Reply.BAD_PARAM, "验证码错误");
        }
        if (isEmpty(call.str("newBusinessVerifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "请输入新密码");
        }
        merchant(call).addProperty("businessVerifyCodeMd5", call.str("newBusinessVerifyCode").toUpperCase());
        return Reply.ok();
    }

    /** updateMobile checks the old phone's code too; updateMobilePlan (ID / manager-password route) only the new one. */
    private static Object updateMobile(Call call) {
        JsonObject m = merchant(call);
        String old = str(m, "mobile");
        String next = call.str("newPhoneNum");
        if (call.path().endsWith("/updateMobile")) {
            if (!old.equals(call.str("oldPhoneNum")) || !takeSms(call, old, call.str("oldMsgVerifyNo"))) {
                return Reply.fail(Reply.BAD_PARAM, "原手机号验证码错误");
            }
        }
        if (isEmpty(next) || !takeSms(call, next, call.str("newMsgVerifyNo"))) {
            return Reply.fail(Reply.BAD_PARAM, "新手机号验证码错误");
        }
        m.addProperty("mobile", next);
        for (JsonElement e : call.state().list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (old.equals(str(u, "mobile")) && call.merchantId().equals(str(u, "merchantId"))) {
                u.addProperty("mobile", next);
            }
        }
        for (JsonElement e : call.state().list("stores")) {
            if (old.equals(str(e.getAsJsonObject(), "phoneNum"))) {
                e.getAsJsonObject().addProperty("phoneNum", next);
            }
        }
        return Reply.ok();
    }

    /** Account deletion: SMS code of the manager's phone (and the legal person's ID number when seeded). */
    private static Object cancel(Call call) {
        if (!takeSms(call, call.str("phoneNo"), call.str("code"))) {
            return Reply.fail(Reply.BAD_PARAM, "验证码错误");
        }
        if (!idCard(call).isEmpty() && !idCard(call).equalsIgnoreCase(String.valueOf(call.str("idCard")))) {
            return Reply.fail(Reply.BAD_PARAM, "身份证号不正确");
        }
        merchant(call).addProperty("status", 9);
        merchant(call).addProperty("cancelled", true);
        call.state().logout(call.str("sessionId"));
        return Reply.ok();
    }

    // ---- merchant info ----

    /** ScanCommissionInfo rates, in ten-thousandths (38 = 0.38%). */
    private static JsonObject commission() {
        return Reply.obj("showD0", 1, "weixinT1Rate", 38, "weixinT0Rate", 48, "alipayT1Rate", 38, "alipayT0Rate", 48,
                "weixinT1DebitRate", 38, "weixinT0DebitRate", 48, "weixinT1CreditRate", 60, "weixinT0CreditRate", 70,
                "t1UnionpayDebitRate", 38, "t0UnionpayDebitRate", 48, "t1UnionpayCreditRate", 38, "t0UnionpayCreditRate", 48,
                "t1UnionpayDebitRateGT1000", 50, "t0UnionpayDebitRateGT1000", 60, "t1UnionpayCreditRateGT1000", 60,
                "t0UnionpayCreditRateGT1000", 70, "t0UnionpayCreditFixedGT1000Str", "0", "t0UnionpayDebitFixedGT1000Str", "0",
                "cardT1CreditRate", 60);
    }

    private static JsonArray bankList(Call call) {
        JsonArray banks = call.state().list("banks");
        if (banks.size() == 0) {
            String[][] b = {{"中国工商银行", "102"}, {"中国农业银行", "103"}, {"中国银行", "104"}, {"中国建设银行", "105"}, {"示例银行", "999"}};
            for (String[] r : b) {
                banks.add(Reply.obj("bankName", r[0], "finInstitutionCode", r[1]));
            }
        }
        return banks;
    }

    private static Object banks(Call call) {
        return Reply.ok(page(call, bankList(call), "bankName", call.str("bankName"), null, null));
    }

    private static Object branches(Call call) {
        JsonArray all = call.state().list("bankBranches");
        String bank = call.str("finInstitutionCode");
        String city = call.str("cftCityCode");
        if (all.size() == 0) {
            JsonArray made = new JsonArray();
            for (JsonElement e : bankList(call)) {
                JsonObject b = e.getAsJsonObject();
                for (String part : new String[]{"营业部", "示例路支行"}) {
                    made.add(Reply.obj("branchName", str(b, "bankName") + "示例市" + part,
                            "unionpayCode", str(b, "finInstitutionCode") + "4510000" + made.size(),
                            "finInstitutionCode", str(b, "finInstitutionCode"), "cftCityCode", city));
                }
            }
            all = made;
        }
        return Reply.ok(page(call, all, "branchName", call.str("branchName"), "finInstitutionCode", bank));
    }

    /** {total, list}: those whose field contains the keyword (and whose other field equals value), one page. */
    private static JsonObject page(Call call, JsonArray all, String field, String keyword, String eqField, String eqValue) {
        JsonArray found = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if ((isEmpty(keyword) || String.valueOf(str(o, field)).contains(keyword))
                    && (eqField == null || isEmpty(eqValue) || eqValue.equals(str(o, eqField)))) {
                found.add(o);
            }
        }
        int size = Math.max(1, call.num("pageSize", 20));
        int pageNum = Math.max(1, call.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * size; i < Math.min(found.size(), pageNum * size); i++) {
            list.add(found.get(i));
        }
        return Reply.obj("total", found.size(), "list", list);
    }

    /** OCR of an uploaded picture: the seeded merchant's card / ID data. */
    private static Object ocr(Call call) {
        if (isEmpty(call.str("picUrl"))) {
            return Reply.fail(Reply.BAD_PARAM, "请上传图片");
        }
        JsonObject m = merchant(call);
        return Reply.ok(Reply.obj("code", "0", "msg", "识别成功", "bankcardNo", "6222020000000000001",
                "name", str(m, "legalPerson"), "idcard", idCard(call), "bankcardValidDate", "12/30",
                "validDate", "20200101-20400101"));
    }

    private static Object uploadPicture(Call call) {
        String data = call.str("picData");
        if (isEmpty(data)) {
            return Reply.fail(Reply.BAD_PARAM, "图片不能为空");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return Reply.fail(Reply.BAD_PARAM, "图片格式错误");
        }
        String name = "pic/" + call.merchantId() + "/" + UUID.randomUUID().toString().replace("-", "") + "."
                + (isEmpty(call.str("ext")) ? "jpg" : call.str("ext"));
        call.state().object("uploads").add(name, Reply.obj("contentType", "image/jpeg", "size", bytes.length,
                "base64", Base64.getEncoder().encodeToString(bytes)));
        return Reply.ok(Reply.obj("pictureTmpUrl", call.baseUrl() + DeviceRoutes.UPLOAD + "?name=" + name));
    }

    private static Object costDetail(Call call) {
        JsonArray domestic = new JsonArray();
        String[][] fees = {{"WECHAT", "微信"}, {"ALIPAY", "支付宝"}, {"UNIONPAY", "银联"}};
        for (String[] f : fees) {
            boolean card = "UNIONPAY".equals(f[0]);
            domestic.add(Reply.obj("feeType", f[0], "feeTypeName", f[1], "isDivideDebitAndCredit", card ? "1" : "0",
                    "isShowMaxFee", card ? "1" : "0", "isShowD0WithdrawFee", "1", "groupName", "标准成本",
                    "t1FeeDetail", Reply.obj("settleType", "T1", "fee", "0.38", "feeCredit", "0.60", "feeDebit", "0.50", "feeDebitMax", "20"),
                    "t0FeeDetail", Reply.obj("settleType", "T0", "fee", "0.48", "feeCredit", "0.70", "feeDebit", "0.60", "feeDebitMax", "20",
                            "withdrawCreditRate", "0.10", "withdrawDebitRate", "0.10")));
        }
        JsonArray foreign = new JsonArray();
        foreign.add(Reply.obj("feeType", "FOREIGN", "feeTypeName", "境外卡", "isDivideDebitAndCredit", "0", "isShowMaxFee", "0",
                "isShowD0WithdrawFee", "0", "groupName", "标准成本",
                "t1FeeDetail", Reply.obj("settleType", "T1", "fee", "2.50")));
        return Reply.ok(Reply.obj("modelId", "CT0001", "policyNo", "P0001", "modelName", "标准成本模板", "templateType", "1",
                "fixedSwitch", "1", "rateSwitch", "1", "domesticTransAgentCostDetailList", domestic,
                "foreignCardTransAgentCostDetailList", foreign));
    }
}
