// Stand-in for the APM back end (RetrofitServiceFactoryV1's apmserver host): switches, and storage of every report it receives.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Set;

/**
 * setting/data answers the switches of {@code state "apmSetting"} (the seed turns every module on, 1, and batches
 * network reports each second); actionConfig/getData
 * answers the days listed in {@code state "apmActionConfig"} ([{"fileDate", "userActionUpload": "1"}], none in
 * the seed); each upload is appended to {@code state "apm": {"<path after /apmserver/>": [report ...]}} — a JSON
 * body as it came, a raw or multipart body as {"fileDate", "size", "text"}, the custom events' form as its
 * "data_list" decoded (base64, gzip when "gzip" is 1) into {"events": [...]} — and is answered with code 200 (the
 * APM code's success).
 */
final class ApmRoutes implements Routes {

    static final String BASE = "/apmserver/";

    /** Paths whose body is a file (Logan bytes, multipart), not JSON or a form. */
    static final Set<String> RAW = Set.of(BASE + "log/upload", BASE + "log/autoUpload", BASE + "log/uploadLogFile");

    @Override
    public void register(Router router) {
        router.open(BASE + "setting/data", call -> Reply.ok(call.state().object("apmSetting")))
                .open(BASE + "quality/actionConfig/getData", call -> {
                    // The days whose user-action log the back end asks for; the APM code wants code 200.
                    JsonObject reply = Reply.ok(call.state().list("apmActionConfig"));
                    reply.addProperty("code", 200);
                    return reply;
                });
        for (String path : new String[]{"userAnalytics/upload", "quality/anr/uploadAnr", "quality/crash/uploadCrash",
                "quality/exception/upload", "quality/network/upload", "quality/networkError/upload",
                "quality/business/upload", "log/upload", "log/autoUpload", "log/uploadLogFile"}) {
            router.open(BASE + path, call -> store(call, path));
        }
    }

    private static Object store(Call call, String kind) {
        JsonObject report;
        if (RAW.contains(call.path())) {
            report = Reply.obj("fileDate", call.header("fileDate"), "size", call.bytes().length,
                    "text", new String(call.bytes(), java.nio.charset.StandardCharsets.UTF_8));
        } else if (call.params().has("data_list")) {
            byte[] data = java.util.Base64.getDecoder().decode(call.str("data_list"));
            try (java.io.InputStream in = "1".equals(call.str("gzip"))
                    ? new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(data)) : new java.io.ByteArrayInputStream(data)) {
                report = Reply.obj("events", com.google.gson.JsonParser.parseString(
                        new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)));
            } catch (java.io.IOException e) {
                return Reply.fail(400, "bad data_list: " + e.getMessage());
            }
        } else {
            report = call.params().deepCopy();
        }
        report.addProperty("deviceId", call.header("deviceId"));
        JsonObject apm = call.state().object("apm");
        if (!apm.has(kind)) {
            apm.add(kind, new JsonArray());
        }
        apm.getAsJsonArray(kind).add(report);
        // XCrashParser keeps a crash file unless the answer's code is 200.
        JsonObject reply = RAW.contains(call.path()) ? Reply.ok("") : Reply.ok();
        reply.addProperty("code", 200);
        return reply;
    }
}
