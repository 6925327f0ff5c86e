// Stand-in for the merchant back end: the Lejie loan module's LeloanService (cls / bd / lender-fastloan / dfs / leposweb) and the bank-subsidy (额度包) endpoints of SaasService.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Seed: {@code "loan": {"showBanner", "bannerPath", "showPupup", "pupupPath", "preAmount", "idCard": IdCardFrontInfo}}
 * and {@code "bankSubsidy": {"noActQuota": NoActQuota, "status": BankActivityInfo, "history": [QuotaHistory],
 * "proxyPayDetails": [QuotaHistory]}}.
 * <p>
 * Loan answers use the module's shapes: {@code {"success", "errorCode", "errorMsg", "data"}} (BaseResponse and the
 * upload beans) or {@link Reply#ok(Object)} for the BaseInfo ones (code / msg). The cls calls need the page's
 * fqKey (the bd calls its bdKey); a liveness upload must carry a biz token this server issued.
 */
final class LoanRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.open("/cls/leshuapay/preCredit.json", LoanRoutes::preCredit)
                .open("/cls/merchantQuick/perCreditInfo.json", LoanRoutes::perCreditInfo)
                .open("/cls/other/getKsAppToken.json", call -> ksToken(call, "fqKey"))
                .open("/bd/face/getKsAppToken.json", call -> ksToken(call, "bdKey"))
                .open("/cls/cap/uploadKSAPPData.json", call -> ksData(call, "fqKey"))
                .open("/bd/face/uploadKSAPPData.json", call -> ksData(call, "bdKey"))
                .open("/cls/resource/upload.json", LoanRoutes::idCardOcr)
                .open("/cls/resource/uploadFile.json", call -> keyed(call, "fqKey",
                        Reply.obj("path", "/loan/" + UUID.randomUUID() + ".jpg", "HTTPPath", "{server}/static/loan.png")))
                .open("/cls/cap/faceRecognize.json", call -> keyed(call, "fqKey", Reply.obj("nextProcess", "idCard")))
                .open("/cls/cap/idCardRecognize.json", call -> keyed(call, "fqKey", Reply.obj("nextProcess", "bankCard")))
                .open("/cls/cap/commons/uploadOCR.json", LoanRoutes::uploadOcr)
                .open("/cls/cap/uploadBankCardImg.json", LoanRoutes::uploadBankCard)
                .open("/lender-fastloan/loan/getUplodeImgToken.do", call -> Reply.ok(Reply.obj("token", newToken(call))))
                .open("/lender-fastloan/lejie/checkIdcardPic.do", call -> Reply.ok(Reply.obj("exist", 1,
                        "idcardPic", loan(call).has("idCardUploaded") ? 1 : 0)))
                .open("/lender-fastloan/lejie/faceRecognize.do", call -> Reply.ok())
                .open("/lender-fastloan/lejie/uploadBankCardImg.do", call -> Reply.ok())
                .open("/leposweb/app/loan_upload_img.do", LoanRoutes::uploadImg)
                .open("/leposweb/level/submit_idcardrecognize_log.do", call -> Reply.ok())
                .open("/dfs/device/receive", call -> Reply.ok())
                .open("/dfs/device/receiveData", LoanRoutes::deviceData)
                .session("/uts-merchant/app/merchant/bank-activity/noActQuota", call -> Reply.ok(subsidy(call).get("noActQuota")))
                .session("/uts-merchant/app/merchant/bank-activity/noActQuotaDetailList", call -> page(call, "proxyPayDetails"))
                .session("/uts-merchant/app/merchant/bank-activity/getHistory", LoanRoutes::history);
    }

    private static JsonObject loan(Call call) {
        return call.state().object("loan");
    }

    private static JsonObject subsidy(Call call) {
        return call.state().object("bankSubsidy");
    }

    static JsonObject ok(Object data) {
        JsonObject o = Reply.obj("success", true, "errorCode", "0", "errorMsg", "");
        JsonElement d = Reply.tree(data);
        if (!d.isJsonNull()) {
            o.add("data", d);
        }
        return o;
    }

    static JsonObject fail(String msg) {
        return Reply.obj("success", false, "errorCode", "1", "errorMsg", msg);
    }

    /** The call must name the page's key in the given header (fqKey / bdKey). */
    private static JsonObject keyed(Call call, String keyHeader, Object data) {
        String key = call.header(keyHeader);
        return key == null || key.isEmpty() ? fail(keyHeader + "不能为空") : ok(data);
    }

    private static Object preCredit(Call call) {
        JsonObject loan = loan(call);
        return ok(Reply.obj("showBanner", loan.has("showBanner") ? loan.get("showBanner").getAsInt() : 0,
                "bannerPath", loan.has("bannerPath") ? loan.get("bannerPath").getAsString() : null));
    }

    private static Object perCreditInfo(Call call) {
        if (call.str("merchantId") == null || call.str("merchantId").isEmpty()) {
            return fail("merchantId不能为空");
        }
        JsonObject loan = loan(call);
        return ok(Reply.obj("showPupup", loan.has("showPupup") ? loan.get("showPupup").getAsString() : "0",
                "pupupPath", loan.has("pupupPath") ? loan.get("pupupPath").getAsString() : null,
                "preAmount", loan.has("preAmount") ? loan.get("preAmount").getAsString() : null));
    }

    private static String newToken(Call call) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject loan = loan(call);
        if (!loan.has("tokens")) {
            loan.add("tokens", new JsonArray());
        }
        loan.getAsJsonArray("tokens").add(token);
        return token;
    }

    private static boolean issued(Call call, String token) {
        JsonObject loan = loan(call);
        if (token == null || !loan.has("tokens")) {
            return false;
        }
        for (JsonElement e : loan.getAsJsonArray("tokens")) {
            if (token.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static Object ksToken(Call call, String keyHeader) {
        String key = call.header(keyHeader);
        if (key == null || key.isEmpty()) {
            return fail(keyHeader + "不能为空");
        }
        return ok(Reply.obj("token2APP", newToken(call)));
    }

    private static Object ksData(Call call, String keyHeader) {
        String key = call.header(keyHeader);
        if (key == null || key.isEmpty()) {
            return fail(keyHeader + "不能为空");
        }
        if (!issued(call, call.str("bizToken"))) {
            return fail("活体token无效");
        }
        String liveData = call.str("liveData");
        if (liveData == null || liveData.isEmpty()) {
            return fail("活体数据为空");
        }
        loan(call).addProperty(keyHeader.equals("bdKey") ? "bdLivenessPassed" : "livenessPassed", true);
        return ok(null);
    }

    private static Object idCardOcr(Call call) {
        String key = call.header("fqKey");
        if (key == null || key.isEmpty()) {
            return fail("fqKey不能为空");
        }
        if (call.bytes() == null || call.bytes().length == 0) {
            return fail("图片为空");
        }
        loan(call).addProperty("idCardUploaded", true);
        return ok(loan(call).get("idCard"));
    }

    private static Object uploadOcr(Call call) {
        String idNo = call.str("idNo");
        if ("1".equals(call.str("process")) && (idNo == null || idNo.isEmpty())) {
            return fail("身份证号不能为空");
        }
        return keyed(call, "fqKey", Reply.obj("nextProcess", "bankCard"));
    }

    private static Object uploadBankCard(Call call) {
        String cardNo = call.str("cardNo");
        if (cardNo == null || cardNo.isEmpty()) {
            return fail("银行卡号不能为空");
        }
        loan(call).addProperty("bankCardNo", cardNo);
        return keyed(call, "fqKey", Reply.obj("nextProcess", "finish", "processData", ""));
    }

    private static Object uploadImg(Call call) {
        if (!issued(call, call.str("token"))) {
            return Reply.fail(Reply.BAD_PARAM, "token无效");
        }
        String data = call.str("data");
        if (data == null || data.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "图片为空");
        }
        return Reply.ok(Reply.obj("url", "{server}/static/loan.png"));
    }

    private static Object deviceData(Call call) {
        JsonObject p = call.params();
        loan(call).add("deviceInfo", p.deepCopy());
        return Reply.ok();
    }

    /** One page (pageNum from 1) of a QuotaHistory list: {"data": {"list", "totalCount"}}. */
    private static Object page(Call call, String listName) {
        JsonArray all = subsidy(call).has(listName) ? subsidy(call).getAsJsonArray(listName) : new JsonArray();
        int pageNum = Math.max(1, call.num("pageNum", 1));
        int pageSize = Math.max(1, call.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && list.size() < pageSize; i++) {
            list.add(all.get(i));
        }
        return Reply.ok(Reply.obj("list", list, "totalCount", String.valueOf(all.size())));
    }

    /** type 2: the activity status (BankActivityInfo); otherwise a page of the quota-pack history. */
    private static Object history(Call call) {
        if (call.num("type", 1) == 2) {
            return Reply.ok(subsidy(call).get("status"));
        }
        return page(call, "history");
    }
}
