// Stand-in for the merchant back end: the login library's user centre (login, captcha, SMS code, logout, modify password, auth code), filterUser, and the merchant calls that finish a login.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.bouncycastle.crypto.digests.SM3Digest;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * User centre (paths of the login library's ApiConst): answers flat {@code {"code", "msg", ...}} with
 * the library's error codes (10003 wrong user/password, 10004 several accounts, 10005 wrong SMS code,
 * 10020 captcha needed, 10022 wrong captcha). A password login sends {@code salt|SM3hex(passwordMd5 + salt)}
 * (passType 4), checked against the stored upper-case MD5. Three wrong passwords for one name ask for a
 * captcha. Issued SMS codes and captchas are kept in {@code state.data().userCenter} ({"sms": {key:
 * {address, code, type}}, "captcha": {key: code}}), so a test can read the code that was "sent".
 */
final class LoginRoutes implements Routes {

    static final String OK = "0";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router router) {
        router.open("/user-center/api/login", LoginRoutes::login)
                .open("/user-center/api/captcha", LoginRoutes::captcha)
                .open("/user-center/api/sendVecode", LoginRoutes::sendSms)
                .open("/user-center/api/logout", LoginRoutes::logout)
                .open("/user-center/api/modifyPass", LoginRoutes::modifyPass)
                .open("/user-center/api/authCode", LoginRoutes::authCode)
                .open("/uts-merchant/app/merchant/filterUser", LoginRoutes::filterUser)
                .session("/uts-merchant/app/merchant/getMerchantDetail", LoginRoutes::merchantDetail)
                .session("/uts-merchant/app/merchant/checkLoginUser", LoginRoutes::checkLoginUser);
    }

    // ---- user centre ----

    private static Object login(Call call) {
        String name = call.str("name");
        int nameType = call.num("nameType", 0);
        int passType = call.num("passType", 0);
        String pass = call.str("pass");
        if (isEmpty(name) || isEmpty(pass)) {
            return fail("10003", "用户名或密码错误");
        }
        JsonArray users = users(call, name, nameType);
        if (users.size() == 0) {
            return fail("10003", "用户名或密码错误");
        }
        JsonObject uc = userCenter(call);
        JsonObject failures = child(uc, "failures");
        String failKey = name.toLowerCase();
        if (!isEmpty(call.str("captchaKey")) || failures.has(failKey) && failures.get(failKey).getAsInt() >= 3) {
            String expected = take(child(uc, "captcha"), call.str("captchaKey"));
            if (isEmpty(call.str("captcha"))) {
                return fail("10020", "请输入图形验证码");
            }
            if (expected == null || !expected.equalsIgnoreCase(call.str("captcha"))) {
                return fail("10022", "图形验证码错误");
            }
        }
        if (passType == 2) {
            // pass = smsKey|smsCode
            String[] parts = pass.split("\\|", 2);
            JsonObject issued = parts.length == 2 ? child(uc, "sms").getAsJsonObject().has(parts[0])
                    ? child(uc, "sms").getAsJsonObject(parts[0]) : null : null;
            if (issued == null || !parts[1].equals(str(issued, "code"))
                    || !(name.equals(str(issued, "address")) || users.size() > 0 && contains(users, str(issued, "address")))) {
                return fail("10005", "验证码不正确");
            }
        } else if (passType == 4) {
            String[] parts = pass.split("\\|", 2);
            if (users.size() > 1) {
                return several(users);
            }
            JsonObject user = users.get(0).getAsJsonObject();
            if (parts.length != 2 || !sm3Hex(str(user, "passwordMd5") + parts[0]).equalsIgnoreCase(parts[1])) {
                failures.addProperty(failKey, (failures.has(failKey) ? failures.get(failKey).getAsInt() : 0) + 1);
                return fail("10003", "用户名或密码错误");
            }
        } else {
            return fail("10008", "登录方式错误");
        }
        if (users.size() > 1) {
            return several(users);
        }
        failures.remove(failKey);
        if (passType == 2) {
            child(uc, "sms").remove(pass.split("\\|", 2)[0]);
        }
        JsonObject user = users.get(0).getAsJsonObject();
        JsonObject session = call.state().login(user);
        JsonObject o = flat(OK, "成功");
        o.addProperty("uatk", str(session, "sessionId"));
        JsonArray list = new JsonArray();
        list.add(account(user));
        o.add("usernameExtraList", list);
        return o;
    }

    private static Object captcha(Call call) {
        String key = UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        child(userCenter(call), "captcha").addProperty(key, code);
        JsonObject o = flat(OK, "成功");
        o.addProperty("captcha_key", key);
        o.addProperty("captcha_url", call.baseUrl() + "/static/captcha.png?w=200&h=80&key=" + key);
        return o;
    }

    private static Object sendSms(Call call) {
        String address = call.str("address");
        if (isEmpty(address)) {
            return fail("10060", "手机号不能为空");
        }
        if (call.state().user(address) == null) {
            return fail("10011", "手机号未注册该app");
        }
        if (!isEmpty(call.str("captchaKey"))) {
            String expected = take(child(userCenter(call), "captcha"), call.str("captchaKey"));
            if (expected == null || !expected.equalsIgnoreCase(call.str("captcha"))) {
                return fail("10062", "图形验证码错误");
            }
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        JsonObject issued = new JsonObject();
        issued.addProperty("address", address);
        issued.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        issued.addProperty("type", call.num("vecodeType", 1));
        child(userCenter(call), "sms").add(key, issued);
        JsonObject o = flat(OK, "成功");
        o.addProperty("key", key);
        return o;
    }

    private static Object logout(Call call) {
        String uatk = call.str("uatk");
        if (call.state().session(uatk) == null) {
            return fail("10042", "未登录");
        }
        call.state().logout(uatk);
        return flat(OK, "成功");
    }

    private static Object modifyPass(Call call) {
        String name = call.str("name");
        JsonArray users = users(call, name == null ? "" : name, call.num("nameType", 0));
        if (users.size() == 0) {
            return fail("10003", "用户名或密码错误");
        }
        if (users.size() > 1) {
            return several(users);
        }
        JsonObject user = users.get(0).getAsJsonObject();
        String pass = call.str("pass");
        if (call.num("passType", 0) == 4) {
            String[] parts = pass == null ? new String[0] : pass.split("\\|", 2);
            if (parts.length != 2 || !sm3Hex(str(user, "passwordMd5") + parts[0]).equalsIgnoreCase(parts[1])) {
                return fail("10003", "用户名或密码错误");
            }
        } else {
            // pass = smsKey|smsCode
            String[] parts = pass == null ? new String[0] : pass.split("\\|", 2);
            JsonObject sms = child(userCenter(call), "sms");
            JsonObject issued = parts.length == 2 && sms.has(parts[0]) ? sms.getAsJsonObject(parts[0]) : null;
            if (issued == null || !parts[1].equals(str(issued, "code"))) {
                return fail("10005", "验证码不正确");
            }
            if (call.num("newType", 0) == 1) {
                // the check-only step (newType 0) leaves the code for the step that sets the password
                sms.remove(parts[0]);
            }
        }
        String newPwd = call.str("new");
        if (call.num("newType", 0) == 1 && !isEmpty(newPwd)) {
            if (newPwd.equalsIgnoreCase(str(user, "passwordMd5"))) {
                return fail("10502", "新密码不能和旧密码一样");
            }
            user.addProperty("passwordMd5", newPwd.toUpperCase());
            // no longer the initial password: HomeRoutes' needChangePwd answers no
            JsonObject popups = call.state().object("merchant").getAsJsonObject("popups");
            if (popups != null) {
                popups.remove("changePwd");
            }
        }
        JsonObject o = flat(OK, "成功");
        JsonArray list = new JsonArray();
        list.add(account(user));
        o.add("usernameExtraList", list);
        return o;
    }

    /** An auth code of the session's user for the asking app type (kept in {"authCodes": {code: {username, authAppType}}}). */
    private static Object authCode(Call call) {
        JsonObject session = call.state().session(call.str("uatk"));
        if (session == null) {
            return fail("10042", "未登录");
        }
        if (isEmpty(call.str("authAppType"))) {
            return fail("10001", "authAppType不能为空");
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        JsonObject issued = new JsonObject();
        issued.addProperty("username", str(session, "username"));
        issued.addProperty("authAppType", call.str("authAppType"));
        child(userCenter(call), "authCodes").add(code, issued);
        JsonObject o = flat(OK, "成功");
        o.addProperty("authcode", code);
        return o;
    }

    // ---- merchant gateway ----

    /** The accounts of this business line for the mobile named in the filter URL ({@code mobile=...}). */
    private static Object filterUser(Call call) {
        String mobile = call.str("mobile");
        JsonArray data = new JsonArray();
        for (JsonElement e : call.state().list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (mobile != null && mobile.equals(str(u, "mobile"))) {
                data.add(account(u));
            }
        }
        return Reply.ok(data);
    }

    private static Object merchantDetail(Call call) {
        JsonObject user = call.state().user(call.session().get("username").getAsString());
        JsonObject merchant = call.state().object("merchant");
        JsonObject info = new JsonObject();
        for (String f : new String[]{"merchantId", "merchantName", "merchantShortName", "mobile", "settleTo"}) {
            if (merchant.has(f)) {
                info.add(f, merchant.get(f));
            }
        }
        info.addProperty("shopType", 1);
        JsonObject store = call.state().find("stores", "merchantId", str(merchant, "merchantId"));
        info.add("shopManagerName", store == null ? null : store.get("shopManagerName"));
        info.addProperty("statusCode", merchant.has("status") ? merchant.get("status").getAsInt() : 0);
        JsonObject loginUser = new JsonObject();
        loginUser.addProperty("userName", str(user, "username"));
        loginUser.addProperty("mobile", str(user, "mobile"));
        loginUser.addProperty("merchantId", str(user, "merchantId"));
        loginUser.addProperty("userType", user.has("userType") ? user.get("userType").getAsInt() : 1);
        // roleType: 0 cashier, 1 store manager, 2 boss (MerchantUserInfo.getRoleName)
        loginUser.addProperty("roleType", user.has("roleType") ? user.get("roleType").getAsInt() : 2);
        JsonObject data = Reply.obj("merchantInfo", info, "loginUserInfo", loginUser,
                "legalPerson", Reply.obj("legalPersonName", merchant.get("legalPerson")));
        // the rights a head store may grant its managers over other stores; the beneficial owner (SettingRoutes modifyBeneficiary)
        for (String f : new String[]{"shopPermissionList", "beneficiaryInfo"}) {
            if (merchant.has(f)) {
                data.add(f, merchant.get(f));
            }
        }
        return Reply.ok(data);
    }

    private static Object checkLoginUser(Call call) {
        String check = call.str("checkUsername");
        if (check != null && !check.equals(call.session().get("username").getAsString())) {
            return Reply.fail(Reply.BAD_PARAM, "登录用户不一致");
        }
        return Reply.ok();
    }

    // ---- helpers ----

    /** nameType 1: login name; 2: mobile; otherwise either. */
    private static JsonArray users(Call call, String name, int nameType) {
        JsonArray found = new JsonArray();
        for (JsonElement e : call.state().list("users")) {
            JsonObject u = e.getAsJsonObject();
            boolean byName = name.equals(str(u, "username"));
            boolean byMobile = name.equals(str(u, "mobile"));
            if (nameType == 1 ? byName : nameType == 2 ? byMobile : byName || byMobile) {
                found.add(u);
            }
        }
        return found;
    }

    private static JsonObject several(JsonArray users) {
        JsonObject o = fail("10004", "有超过一个以上的用户");
        JsonArray list = new JsonArray();
        for (JsonElement e : users) {
            list.add(account(e.getAsJsonObject()));
        }
        o.add("usernameExtraList", list);
        return o;
    }

    private static JsonObject account(JsonObject user) {
        JsonObject a = new JsonObject();
        a.addProperty("username", str(user, "username"));
        // The app reads displayname as a LoginUserBean JSON (MultiUserTriggerImpl).
        JsonObject shown = new JsonObject();
        shown.addProperty("merchantId", str(user, "merchantId"));
        shown.addProperty("merchantName", str(user, "merchantName"));
        shown.addProperty("userName", str(user, "username"));
        shown.addProperty("operatorName", str(user, "username"));
        shown.addProperty("shopId", str(user, "merchantId"));
        shown.addProperty("shopType", 1);
        a.addProperty("displayname", shown.toString());
        a.addProperty("avaAccount", true);
        return a;
    }

    private static boolean contains(JsonArray users, String mobileOrName) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (mobileOrName != null && (mobileOrName.equals(str(u, "mobile")) || mobileOrName.equals(str(u, "username")))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject userCenter(Call call) {
        return child(call.state().data(), "userCenter");
    }

    private static JsonObject child(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
    }

    /** The stored value for the key, removed (a code is good once); null when unknown. */
    private static String take(JsonObject map, String key) {
        if (key == null || !map.has(key)) {
            return null;
        }
        String v = map.get(key).getAsString();
        map.remove(key);
        return v;
    }

    private static JsonObject flat(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String code, String msg) {
        return flat(code, msg);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String sm3Hex(String text) {
        SM3Digest digest = new SM3Digest();
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        StringBuilder sb = new StringBuilder();
        for (byte b : out) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
