// Stand-in for the app-update back ends: UpdateService (sdk/client/*, downloadxml.cgi), OPPO and VIVO store version checks, and the APK download.
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Seed {@code "update": {"versionCode", "title", "content", "forceUpdate", "appName" ...}} is the version on offer.
 * checkVersion answers it with messageType "1" (prompt) when the caller's versionCode header is lower, else
 * "0" (no prompt). downloadxml.cgi names {server}/download/&lt;appName&gt;.apk for the seed's appName; the APK is a
 * small placeholder file. Uploads and clicks are counted in the offer ("uploads", "clicks").
 */
final class UpdateRoutes implements Routes {

    static final String XML = "/cgi-bin/downloadxml.cgi";
    static final String APK = "/download/";

    @Override
    public void register(Router router) {
        router.open("/sdk/client/checkVersion", UpdateRoutes::checkVersion)
                .open("/sdk/client/upload", call -> count(call, "uploads"))
                .open("/sdk/client/clickUpload", call -> count(call, "clicks"))
                .open("/resopen/app/version/com.ixdevo.unionpayment.merchant", call -> Reply.obj(
                        "status", "200", "result", Reply.obj("fullVersionCode", offer(call).get("versionCode").getAsInt())))
                .open("/gateway/developer/app/publish/v1/get-online-version", call -> Reply.obj(
                        "code", 0, "data", Reply.obj("versionCode", offer(call).get("versionCode").getAsInt())));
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
