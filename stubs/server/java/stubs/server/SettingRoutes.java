// Stand-in for the merchant back end: merchant info (rates, ID expiry, banks and branches, OCR, picture upload, signing, cost template) and settings (SMS and image codes, store-management password, bound phone, account deletion, billing cycle, payment note).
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
 * {@code "businessVerifyCodeMd5"} (a cashier's refund password: the cashier user's own) (upper-case MD5 as the app sends it; none = must be set first). The login
 * password is changed through the user centre ({@link LoginRoutes} modifyPass), which keeps it in the
 * user's passwordMd5 that the next login checks. Seed lists {@code "banks"} ({bankName, finInstitutionCode, cardBin})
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
                .session(M + "/verifyBusinessCode", call -> verify(call, "businessCode", checkManagePwd(call, call.str("businessVerifyCode"))))
                .session(M + "/verifyCertificateNo", call -> verify(call, "certificateNo",
                        idCard(call).endsWith(String.valueOf(call.str("lastSixCertifyNo")).toUpperCase())))
                .session(M + "/cancel", SettingRoutes::cancel)
                .session(M + "/chackMerchantInitPwd", call -> Reply.ok(Reply.obj(
                        "needModifyPwd", !pwdHolder(call).has("businessVerifyCodeMd5"), "msg", "请先设置商家管理密码")))
                .session(M + "/updateBusinessVerifyCode", SettingRoutes::updateManagePwd)
                .session(M + "/security/defaultPwdAlertReport", call -> {
                    JsonObject user = call.state().user(str(call.session(), "username"));
                    user.addProperty("defaultPwdAlerts", (user.has("defaultPwdAlerts") ? user.get("defaultPwdAlerts").getAsInt() : 0) + 1);
                    return Reply.ok();
                })
                .session(M + "/resetBusinessVerifyCode", SettingRoutes::resetManagePwd)
                // flag 1: the billing cycle asked about (none: the merchant's) matches the settlement day, which runs from 00:00:00 as the payouts count it
                .session(M + "/settlement/checkBillingCycle", call -> Reply.ok(Reply.obj("flag", "00:00:00".equals(
                        call.str("cycleStartTime") != null ? call.str("cycleStartTime")
                                : str(merchant(call), "cycleStartTime") == null ? "00:00:00" : str(merchant(call), "cycleStartTime")) ? 1 : 0)))
                .session(M + "/settlement/getSettlementCycle", call -> Reply.ok(Reply.obj(
                        "cycleStartTime", str(merchant(call), "cycleStartTime") == null ? "00:00:00" : str(merchant(call), "cycleStartTime"),
                        "cycleEndTime", str(merchant(call), "cycleEndTime") == null ? "23:59:59" : str(merchant(call), "cycleEndTime"))))
                .session(M + "/settlement/setSettlementCycle", call -> {
                    if (!String.valueOf(call.str("cycleStartTime")).matches("\\d{2}:00:00") || !String.valueOf(call.str("cycleEndTime")).matches("\\d{2}:59:59")) {
                        return Reply.fail(Reply.BAD_PARAM, "账期时间错误");
                    }
                    merchant(call).addProperty("cycleStartTime", call.str("cycleStartTime"));
                    merchant(call).addProperty("cycleEndTime", call.str("cycleEndTime"));
                    return Reply.ok();
                })
                .session(M + "/getPayRemark", call -> Reply.ok(payRemark(call)))
                .session(M + "/setPayRemark", SettingRoutes::setPayRemark)
                // merchant info
                .session(M + "/getMerchantCommissionInfo", call -> Reply.ok(commission(call)))
                .session(M + "/findCardExpiredFlag", call -> Reply.ok(Reply.obj("code", idCardExpiry(call))))
                .session(M + "/common/bankFinCode", SettingRoutes::banks)
                .session(M + "/common/bankBranchCode", SettingRoutes::branches)
                .session(M + "/common/getBankNameByBankCardBin", SettingRoutes::bankByBin)
                .session(M + "/common/getInfoByOcr", SettingRoutes::ocr)
                .session(M + "/common/uploadPicture", SettingRoutes::uploadPicture)
                .session(M + "/modifyBeneficiary", SettingRoutes::modifyBeneficiary)
                // XiangLong authentication: offered only when the merchant's data holds it ("xiangLongAuth")
                .session(M + "/xianglong/getXiangLongAuthStatus", call -> Reply.ok(merchant(call).has("xiangLongAuth")
                        ? merchant(call).get("xiangLongAuth") : Reply.obj("showActiveWindowFlag", 0, "activeStatus", 0)))
                .session(M + "/sign/getMerchantSignAuthUrl", call -> Reply.ok(Reply.obj("url",
                        call.baseUrl() + "/h5/sign?merchantId=" + call.merchantId())))
                .open(SignPages.SIGN, call -> SignPages.submit(call, true))
                .open(SignPages.FACE, call -> SignPages.submit(call, false))
                .session(M + "/sign/copySign", call -> {
                    markSigned(call);
                    return Reply.ok();
                })
                .session(M + "/sign/signFaceVerifyStatus", call -> {
                    if (isEmpty(call.str("url"))) {
                        return Reply.fail(Reply.BAD_PARAM, "请上传人脸照片");
                    }
                    markSigned(call);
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
        if (expected == null || !expected.equalsIgnoreCase(call.str("code"))) {
            return Reply.fail(Reply.BAD_PARAM, "图形验证码错误");
        }
        captcha.remove(sess);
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

    /** Whose store-management (refund) password a call uses: a cashier's own, else the merchant's. */
    private static JsonObject pwdHolder(Call call) {
        JsonObject user = call.session() == null ? null : call.state().user(str(call.session(), "username"));
        return user != null && user.has("userType") && user.get("userType").getAsInt() == 2 ? user : merchant(call);
    }

    /** The store-management password, as the app's upper-case MD5. */
    static boolean checkManagePwd(Call call, String md5) {
        String stored = str(pwdHolder(call), "businessVerifyCodeMd5");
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
        pwdHolder(call).addProperty("businessVerifyCodeMd5", next.toUpperCase());
        return Reply.ok();
    }

    /** With the SMS code sent to the merchant's (a cashier's: own) mobile, checked by checkVerifyNo before. */
    private static Object resetManagePwd(Call call) {
        String mobile = str(pwdHolder(call), "mobile");
        if (!takeSms(call, mobile, call.str("code"))) {
            return Reply.fail(Reply.BAD_PARAM, "验证码错误");
        }
        if (isEmpty(call.str("newBusinessVerifyCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "请输入新密码");
        }
        pwdHolder(call).addProperty("businessVerifyCodeMd5", call.str("newBusinessVerifyCode").toUpperCase());
        return Reply.ok();
    }

    /** Five tries a day per kind: a wrong one uses one up; with none left even the right answer fails. */
    private static Object verify(Call call, String kind, boolean right) {
        String today = java.time.LocalDate.now().toString();
        JsonObject m = merchant(call);
        if (!m.has("verifyFails") || !today.equals(str(m.getAsJsonObject("verifyFails"), "day"))) {
            m.add("verifyFails", Reply.obj("day", today));
        }
        JsonObject fails = m.getAsJsonObject("verifyFails");
        int used = fails.has(kind) ? fails.get(kind).getAsInt() : 0;
        boolean pass = right && used < 5;
        if (!pass && used < 5) {
            fails.addProperty(kind, ++used);
        }
        return Reply.ok(Reply.obj("remainCount", 5 - used, "isPassVerify", pass));
    }

    /** updateMobile checks the old phone's code; updateMobilePlan the ID number's last six and the manager password (businessCode). */
    private static Object updateMobile(Call call) {
        JsonObject m = merchant(call);
        String old = str(m, "mobile");
        String next = call.str("newPhoneNum");
        if (call.path().endsWith("/updateMobile")) {
            if (!old.equals(call.str("oldPhoneNum")) || !checkSms(call, old, call.str("oldMsgVerifyNo"))) {
                return Reply.fail(Reply.BAD_PARAM, "原手机号验证码错误");
            }
        } else if (isEmpty(call.str("lastSixCertifyNo")) || !idCard(call).endsWith(call.str("lastSixCertifyNo").toUpperCase())
                || !checkManagePwd(call, call.str("businessCode"))) {
            return Reply.fail(Reply.BAD_PARAM, "身份验证失败");
        }
        if (isEmpty(next) || !takeSms(call, next, call.str("newMsgVerifyNo"))) {
            return Reply.fail(Reply.BAD_PARAM, "新手机号验证码错误");
        }
        codes(call, "sms").remove(old);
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

    /** The payment note template ({payRemarkType, payRemark, totalTimes, updateTimes}); changes counted per month. */
    private static JsonObject payRemark(Call call) {
        JsonObject m = merchant(call);
        String month = java.time.YearMonth.now().toString();
        if (!m.has("payRemark") || !month.equals(str(m.getAsJsonObject("payRemark"), "month"))) {
            m.add("payRemark", Reply.obj("payRemarkType", 0, "payRemark", "", "totalTimes", 5, "updateTimes", 0, "month", month));
        }
        return m.getAsJsonObject("payRemark");
    }

    private static Object setPayRemark(Call call) {
        JsonObject note = payRemark(call);
        int type = call.num("payRemarkType", -1);
        if (type < 0 || type > 4) {
            return Reply.fail(Reply.BAD_PARAM, "备注类型错误");
        }
        if (type == 1 && isEmpty(call.str("payRemark"))) {
            return Reply.fail(Reply.BAD_PARAM, "请输入备注内容");
        }
        if (note.get("updateTimes").getAsInt() >= note.get("totalTimes").getAsInt()) {
            return Reply.fail(Reply.BAD_PARAM, "本月修改次数已用完");
        }
        note.addProperty("payRemarkType", type);
        note.addProperty("payRemark", type == 1 ? call.str("payRemark") : "");
        note.addProperty("updateTimes", note.get("updateTimes").getAsInt() + 1);
        return Reply.ok(note);
    }

    // ---- merchant info ----

    /** ScanCommissionInfo rates, in ten-thousandths (38 = 0.38%), from the merchant's cost template (getCostDetail):
     *  WeChat's and Alipay's fee, UnionPay's fee up to 1000 yuan and its credit / debit fee above, card rates the same. */
    private static JsonObject commission(Call call) {
        costDetail(call); // keeps the standard template when none is seeded
        JsonObject by = new JsonObject();
        for (JsonElement e : call.state().object("costTemplate").getAsJsonArray("domesticTransAgentCostDetailList")) {
            by.add(str(e.getAsJsonObject(), "feeType"), e);
        }
        JsonObject t0 = by.getAsJsonObject("UNIONPAY").getAsJsonObject("t0FeeDetail");
        JsonObject o = Reply.obj("showD0", t0 != null ? 1 : 0);
        // %1$s: T1 / T0, %2$s: t1 / t0
        String[][] rates = {{"weixin%1$sRate", "WECHAT", "fee"}, {"alipay%1$sRate", "ALIPAY", "fee"},
                {"weixin%1$sDebitRate", "WECHAT", "feeDebit"}, {"weixin%1$sCreditRate", "WECHAT", "feeCredit"},
                {"%2$sUnionpayDebitRate", "UNIONPAY", "fee"}, {"%2$sUnionpayCreditRate", "UNIONPAY", "fee"},
                {"%2$sUnionpayDebitRateGT1000", "UNIONPAY", "feeDebit"}, {"%2$sUnionpayCreditRateGT1000", "UNIONPAY", "feeCredit"},
                {"card%1$sCreditRate", "UNIONPAY", "feeCredit"}, {"card%1$sDebitRate", "UNIONPAY", "feeDebit"}};
        for (String side : new String[]{"T1", "T0"}) {
            for (String[] r : rates) {
                JsonObject fee = by.getAsJsonObject(r[1]).getAsJsonObject(side.toLowerCase() + "FeeDetail");
                String value = fee == null ? null : str(fee, fee.has(r[2]) ? r[2] : "fee");
                if (value != null) {
                    o.addProperty(String.format(r[0], side, side.toLowerCase()), new java.math.BigDecimal(value).movePointRight(2).intValue());
                }
            }
        }
        if (t0 != null) {
            o.addProperty("t0UnionpayCreditFixedGT1000Str", str(t0, "withdrawCreditFixed"));
            o.addProperty("t0UnionpayDebitFixedGT1000Str", str(t0, "withdrawDebitFixed"));
        }
        return o;
    }

    /** The beneficial owner, kept as the merchant's {@code "beneficiaryInfo"} (BeneficiaryInfo) that getMerchantDetail returns. */
    private static Object modifyBeneficiary(Call call) {
        String no = call.str("beneficiaryCertificateNo");
        if (isEmpty(call.str("beneficiaryName")) || no == null || no.length() != 18) {
            return Reply.fail(Reply.BAD_PARAM, "请输入正确的受益人信息");
        }
        merchant(call).add("beneficiaryInfo", Reply.obj("name", call.str("beneficiaryName"),
                "certificateType", call.str("beneficiaryCertificateType"), "certificateNo", no,
                "validityStart", call.str("beneficiaryValidityStart"), "validityEnd", call.str("beneficiaryValidityEnd"),
                "address", call.str("beneficiaryAddress")));
        return Reply.obj("code", 0, "msg", "修改成功", "message", "修改成功");
    }

    /** Signed: the auth status the app reads next ({@link HomeRoutes} getMerchantAuthStatus, the merchant's
     *  {@code popups.merchantAuth} when set) says so too. */
    static void markSigned(Call call) {
        merchant(call).addProperty("signed", true);
        JsonObject popups = merchant(call).getAsJsonObject("popups");
        if (popups != null && popups.has("merchantAuth")) {
            popups.getAsJsonObject("merchantAuth").addProperty("protocolSignStatus", 1);
            popups.getAsJsonObject("merchantAuth").addProperty("needRedDot", 0);
        }
    }

    /** IdCardExpired code from the legal person's ID end date ({@code "legalIdCardValidEnd"}, yyyyMMdd; none = long-term):
     *  2 expired, 1 within 30 days, 0 valid. */
    private static int idCardExpiry(Call call) {
        String end = str(merchant(call), "legalIdCardValidEnd");
        if (isEmpty(end) || end.contains("长期")) {
            return 0;
        }
        java.time.LocalDate date = java.time.LocalDate.parse(end, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        java.time.LocalDate today = java.time.LocalDate.now();
        return date.isBefore(today) ? 2 : date.isBefore(today.plusDays(30)) ? 1 : 0;
    }

    private static JsonArray bankList(Call call) {
        JsonArray banks = call.state().list("banks");
        if (banks.size() == 0) {
            String[][] b = {{"中国工商银行", "102", "622202"}, {"中国农业银行", "103", "622848"}, {"中国银行", "104", "621661"},
                    {"中国建设银行", "105", "621700"}, {"示例银行", "999", "621999"}};
            for (String[] r : b) {
                banks.add(Reply.obj("bankName", r[0], "finInstitutionCode", r[1], "cardBin", r[2]));
            }
        }
        return banks;
    }

    /** The bank whose card BIN ({@code "cardBin"}) starts the card number. */
    private static Object bankByBin(Call call) {
        String card = call.str("cardBin");
        for (JsonElement e : bankList(call)) {
            String bin = str(e.getAsJsonObject(), "cardBin");
            if (card != null && bin != null && card.startsWith(bin)) {
                return Reply.ok(e);
            }
        }
        return Reply.fail(Reply.BAD_PARAM, "未识别到开户银行");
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

    /**
     * Reads a picture this merchant uploaded (picType 8: ID front, 7: ID back, 9: bank card). The ID is the legal
     * person's on file (validity: {@code "legalIdCardValid"}, else 20 years to {@code "legalIdCardValidEnd"}, else
     * the card in use today: issued at 16 for 10 years, at 26 for 20, at 46 long-term, as is a long-term end on
     * file); a bank card's number is a BIN of the bank list, then digits from the picture's bytes and the Luhn check
     * digit, so one picture always reads as one card.
     */
    private static Object ocr(Call call) {
        String name = DeviceRoutes.uploadName(call.str("picUrl"));
        JsonObject pic = name == null || !name.startsWith("pic/" + call.merchantId() + "/") ? null
                : call.state().object("uploads").getAsJsonObject(name);
        if (pic == null) {
            return Reply.fail(Reply.BAD_PARAM, "请上传图片");
        }
        JsonObject m = merchant(call);
        String type = String.valueOf(call.str("picType"));
        if ("9".equals(type)) {
            String hash = Sign.md5(str(pic, "base64"));
            JsonArray banks = bankList(call);
            StringBuilder card = new StringBuilder(str(banks.get(Integer.parseInt(hash.substring(0, 2), 16) % banks.size()).getAsJsonObject(), "cardBin"));
            for (int i = 2; card.length() < 18; i++) {
                card.append(Character.digit(hash.charAt(i), 16) % 10);
            }
            int sum = 0;
            for (int i = 0; i < 18; i++) {
                int d = card.charAt(17 - i) - '0';
                sum += i % 2 == 0 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
            }
            return Reply.ok(Reply.obj("code", "0", "msg", "识别成功", "bankcardNo", card.append((10 - sum % 10) % 10).toString()));
        }
        String valid = str(m, "legalIdCardValid");
        String end = str(m, "legalIdCardValidEnd");
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        if (valid == null && !isEmpty(end) && !end.contains("长期")) {
            valid = java.time.LocalDate.parse(end, day).minusYears(20).format(day) + "-" + end;
        } else if (valid == null) {
            java.time.LocalDate birth = java.time.LocalDate.parse(idCard(call).substring(6, 14), day);
            int age = java.time.Period.between(birth, java.time.LocalDate.now()).getYears();
            java.time.LocalDate from = birth.plusYears(age >= 46 ? 46 : age >= 26 ? 26 : 16);
            valid = from.format(day) + "-" + (age >= 46 || !isEmpty(end) ? "长期" : from.plusYears(age >= 26 ? 20 : 10).format(day));
        }
        return Reply.ok("8".equals(type) ? Reply.obj("code", "0", "msg", "识别成功", "name", str(m, "legalPerson"), "idcard", idCard(call))
                : Reply.obj("code", "0", "msg", "识别成功", "validDate", valid));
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

    /** The merchant's cost template, kept as {@code "costTemplate"} (a standard one when none is seeded). */
    private static Object costDetail(Call call) {
        JsonObject template = call.state().object("costTemplate");
        if (!template.has("modelId")) {
            standardCostTemplate().entrySet().forEach(e -> template.add(e.getKey(), e.getValue()));
        }
        return Reply.ok(template);
    }

    private static JsonObject standardCostTemplate() {
        JsonArray domestic = new JsonArray();
        String[][] fees = {{"WECHAT", "微信"}, {"ALIPAY", "支付宝"}, {"UNIONPAY", "银联"}};
        for (String[] f : fees) {
            boolean card = "UNIONPAY".equals(f[0]);
            domestic.add(Reply.obj("feeType", f[0], "feeTypeName", f[1], "isDivideDebitAndCredit", card ? "1" : "0",
                    "isShowMaxFee", card ? "1" : "0", "isShowD0WithdrawFee", card ? "1" : "0", "groupName", "标准成本",
                    "t1FeeDetail", Reply.obj("settleType", "T1", "fee", "0.38", "feeCredit", "0.60", "feeDebit", "0.50", "feeDebitMax", "20"),
                    "t0FeeDetail", Reply.obj("settleType", "T0", "fee", "0.48", "feeCredit", "0.70", "feeDebit", "0.60", "feeDebitMax", "20",
                            "withdrawCreditRate", "0.10", "withdrawDebitRate", "0.10", "withdrawCreditFixed", "2", "withdrawDebitFixed", "1")));
        }
        JsonArray foreign = new JsonArray();
        foreign.add(Reply.obj("feeType", "FOREIGN", "feeTypeName", "境外卡", "isDivideDebitAndCredit", "0", "isShowMaxFee", "0",
                "isShowD0WithdrawFee", "0", "groupName", "标准成本",
                "t1FeeDetail", Reply.obj("settleType", "T1", "fee", "2.50", "feeCreditFixed", "1.00", "feeDebitFixed", "0.50")));
        return Reply.obj("modelId", "CT0001", "policyNo", "P0001", "modelName", "标准成本模板", "templateType", "1",
                "fixedSwitch", "1", "rateSwitch", "1", "domesticTransAgentCostDetailList", domestic,
                "foreignCardTransAgentCostDetailList", foreign);
    }
}
