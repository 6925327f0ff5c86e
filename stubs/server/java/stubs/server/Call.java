// Stand-in for the merchant back end: one request as a handler sees it.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * {@link #params()} merges the query string and the body (a JSON object, or a form), the body winning;
 * the app puts its common fields (merchantId, sessionId, username, version, appType, sign) there.
 */
public final class Call {

    private final MerchantServer server;
    private final String method;
    private final String path;
    private final Map<String, String> headers;
    private final String body;
    private final JsonObject params;
    JsonObject session;
    byte[] bytes = new byte[0];

    Call(MerchantServer server, String method, String path, Map<String, String> headers, String body, JsonObject params) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.params = params;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** A request header by name, any case. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The raw body text. */
    public String body() {
        return body;
    }

    /** The raw body bytes (an upload). */
    public byte[] bytes() {
        return bytes;
    }

    public JsonObject params() {
        return params;
    }

    /** A parameter as text, or null when absent or JSON null. */
    public String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int num(String name, int otherwise) {
        String s = str(name);
        if (s == null || s.isEmpty()) {
            return otherwise;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Whether the call carried a sign (it was checked before the handler ran). */
    public boolean signed() {
        return params.has("sign") && !params.get("sign").isJsonNull(); // the app sends "sign": null when it signs with no key
    }

    /** The caller's session (sessionId, username, merchantId); null on open paths without one. */
    public JsonObject session() {
        return session;
    }

    /** The logged-in merchant's id, from the session. */
    public String merchantId() {
        return session == null ? null : session.get("merchantId").getAsString();
    }

    public State state() {
        return server.state();
    }

    /** This server's base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return server.url();
    }
}
