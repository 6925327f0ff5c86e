// Stand-in for the mini-program package server (UniPackageManager's mini-app host): version check, load reports and package files.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Seed {@code "miniPrograms": {"status", "requestInterval", "matchedGrayPackageIds", "downloadList": [package]}}
 * is the checkVersion answer, its downloadList less the packageIds the app sent; reports are appended to {@code "miniProgramReports"}. GET /api/package/download/&lt;name&gt;
 * serves the file stubs/server/data/&lt;name&gt; (next to the seed file).
 */
final class UniRoutes implements Routes {

    static final String DOWNLOAD = "/api/package/download/";

    @Override
    public void register(Router router) {
        router.open("/api/package/checkVersion", call -> {
                    // downloadList: the seed's packages the app does not hold yet (its packageIds)
                    JsonObject answer = call.state().object("miniPrograms").deepCopy();
                    JsonArray held = call.params().has("packageIds") ? call.params().getAsJsonArray("packageIds") : new JsonArray();
                    answer.getAsJsonArray("downloadList").asList().removeIf(p -> held.contains(p.getAsJsonObject().get("id")));
                    return Reply.ok(answer);
                })
                .open("/api/package/report", call -> {
                    JsonObject report = call.params().deepCopy();
                    call.state().list("miniProgramReports").add(report);
                    return Reply.ok();
                });
    }

    /** A package file for a GET of the download path, else null. */
    static byte[] file(String path) throws IOException {
        if (!path.startsWith(DOWNLOAD)) {
            return null;
        }
        String name = path.substring(DOWNLOAD.length());
        Path file = State.seedFile().getParent().resolve(name).normalize();
        return !name.contains("/") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }
}
