// Stand-in for the app-update back ends: UpdateService (sdk/client/*, downloadxml.cgi), OPPO and VIVO store version checks, and the APK download.
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Seed {@code "update": {"versionCode", "title", "content", "forceUpdate", "appName" ...}} is the version on offer.
 * checkVersion answers it with messageType "1" (prompt) when the caller's versionCode header is lower, else
 * "0" (no prompt). downloadxml.cgi names {server}/download/&lt;appName&gt;.apk for the seed's appName; the APK is a
 * small placeholder file. Uploads and clicks are counted in the offer ("uploads", "clicks"). The OPPO and VIVO
 * store checks answer the offer's versionCode only to a request signed with an account they know.
 */
final class UpdateRoutes implements Routes {

    static final String XML = "/cgi-bin/downloadxml.cgi";
    static final String APK = "/download/";
    /** The OPPO store's key pairs: the placeholders the app signs with (OppoSignUtil). */
    private static final java.util.Map<String, String> OPPO_SECRETS = java.util.Map.of(
            "YOUR_OPPO_OKA_1", "YOUR_OPPO_SECRET_1", "YOUR_OPPO_OKA_2", "YOUR_OPPO_SECRET_2");

    @Override
    public void register(Router router) {
        router.open("/sdk/client/checkVersion", UpdateRoutes::checkVersion)
                .open("/sdk/client/upload", call -> count(call, "uploads"))
                .open("/sdk/client/clickUpload", call -> count(call, "clicks"))
                .open("/resopen/app/version/com.ixdevo.unionpayment.merchant", UpdateRoutes::oppoVersion)
                .open("/gateway/developer/app/publish/v1/get-online-version", UpdateRoutes::vivoVersion);
    }

    /** OPPO store: header "oak" names a key pair (the app's placeholder pairs); "sign" is lower MD5 of oak, secret, t and the path, with that text's length. */
    private static Object oppoVersion(Call call) {
        String oka = call.header("oak");
        String secret = OPPO_SECRETS.get(oka == null ? "" : oka);
        String text = oka + secret + call.header("t") + call.path();
        if (secret == null || !Sign.md5(text + text.length()).equalsIgnoreCase(String.valueOf(call.header("sign")))) {
            return Reply.obj("status", "403", "message", "签名错误");
        }
        return Reply.obj("status", "200", "result", Reply.obj("pkg", "com.ixdevo.unionpayment.merchant",
                "fullVersionCode", offer(call).get("versionCode").getAsInt()));
    }

    /** VIVO store: the account must be one of the seed's {@code "vivoAccounts": {account: secret}}; "sign" is hex HmacSHA256 of "account=..&timestamp=..". */
    private static Object vivoVersion(Call call) throws Exception {
        String account = String.valueOf(call.str("account"));
        JsonObject accounts = offer(call).getAsJsonObject("vivoAccounts");
        if (accounts == null || !accounts.has(account)) {
            return Reply.obj("code", 10001, "msg", "账号不存在");
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(accounts.get(account).getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String sign = Sign.hex(mac.doFinal(("account=" + account + "&timestamp=" + call.str("timestamp")).getBytes(StandardCharsets.UTF_8)));
        if (!sign.equalsIgnoreCase(String.valueOf(call.str("sign")))) {
            return Reply.obj("code", 10002, "msg", "签名错误");
        }
        return Reply.obj("code", 0, "msg", "成功", "data", Reply.obj("packageName", "com.ixdevo.unionpayment.merchant",
                "versionCode", offer(call).get("versionCode").getAsInt()));
    }

    private static JsonObject offer(Call call) {
        return call.state().object("update");
    }

    private static Object checkVersion(Call call) {
        JsonObject offer = offer(call).deepCopy();
        offer.remove("uploads");
        offer.remove("clicks");
        offer.remove("appName");
        String mine = call.header("versionCode");
        boolean newer = mine == null || Long.parseLong(mine) < offer.get("versionCode").getAsLong();
        offer.addProperty("messageType", newer ? "1" : "0");
        JsonObject reply = Reply.ok(offer);
        reply.addProperty("code", 200);
        return reply;
    }

    private static Object count(Call call, String name) {
        JsonObject offer = offer(call);
        offer.addProperty(name, (offer.has(name) ? offer.get(name).getAsInt() : 0) + 1);
        JsonObject reply = Reply.ok();
        reply.addProperty("code", 200);
        return reply;
    }

    /** The download list (XML) or an APK for a GET of those paths, else null. */
    static byte[] file(String path, String url, State state) {
        if (path.equals(XML)) {
            // UpdateRepository reads root/<appName>/android.
            String app = state.object("update").get("appName").getAsString();
            return ("<root><" + app + "><android>" + url + APK + app + ".apk</android></" + app + "></root>")
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (path.startsWith(APK) && path.endsWith(".apk")) {
            return ("placeholder apk " + path).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }
}
