// Stand-in for the merchant back end: its data, in memory, seeded from stubs/server/data/merchant.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The seed file's top-level members (merchant, users, sessions, stores, cashiers, devices, trades,
 * messages, ads ...) are kept as one JSON tree that handlers read and change in place; calls are handled
 * one at a time, so no further locking is needed. Sessions live apart, keyed by sessionId.
 */
public final class State {

    /** Seed file; else stubs/server/data/merchant.json under the working directory or a parent of it. */
    public static final String DATA_PROPERTY = "merchant.server.data";

    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    public State(JsonObject seed) {
        this.data = seed.deepCopy();
        for (JsonElement s : list("sessions")) {
            JsonObject session = s.getAsJsonObject();
            sessions.put(session.get("sessionId").getAsString(), session);
        }
    }

    public static State seed() {
        try {
            return new State(JsonParser.parseString(
                    new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the server seed data", e);
        }
    }

    static Path seedFile() {
        String given = System.getProperty(DATA_PROPERTY);
        if (given != null && !given.isEmpty()) {
            return Paths.get(given);
        }
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/data/merchant.json");
            if (Files.isRegularFile(f)) {
                return f;
            }
        }
        throw new IllegalStateException("stubs/server/data/merchant.json not found from " + dir
                + "; set -D" + DATA_PROPERTY + "=<file>");
    }

    /** The whole tree. */
    public JsonObject data() {
        return data;
    }

    /** A top-level object, created empty when the seed has none. */
    public JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** A top-level array, created empty when the seed has none. */
    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The first object of list {@code name} whose {@code field} equals {@code value} (as text), or null. */
    public JsonObject find(String name, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(name)) {
            JsonElement f = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
            if (f != null && f.isJsonPrimitive() && value.equals(f.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user with this login name or mobile, or null. */
    public JsonObject user(String nameOrMobile) {
        JsonObject u = find("users", "username", nameOrMobile);
        return u != null ? u : find("users", "mobile", nameOrMobile);
    }

    /** The session (sessionId, username, merchantId) or null. */
    public JsonObject session(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    /** Starts a session for a user and returns it. */
    public JsonObject login(JsonObject user) {
        JsonObject s = new JsonObject();
        s.addProperty("sessionId", UUID.randomUUID().toString().replace("-", ""));
        s.addProperty("username", user.get("username").getAsString());
        s.addProperty("merchantId", user.get("merchantId").getAsString());
        sessions.put(s.get("sessionId").getAsString(), s);
        return s;
    }

    public void logout(String sessionId) {
        if (sessionId != null) {
            sessions.remove(sessionId);
        }
    }
}
