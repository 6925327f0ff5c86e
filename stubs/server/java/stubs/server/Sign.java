// Stand-in for the merchant back end: checks the MD5 "sign" the app adds (HttpParams, CommonParamInterceptorV1, MarketCommonParamInterceptor).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The app signs {@code k1=v1&k2=v2&...&key=<secret>} (keys sorted, null values skipped, strings and
 * numbers as text, anything else as Gson JSON) with MD5, upper or lower case; without a secret
 * (MarketCommonParamInterceptor) the trailing '&' is dropped and nothing is appended. The server does not
 * know which secret a call used, so a sign is good when it matches any of {@link #KEYS} or no key.
 */
public final class Sign {

    /** The same placeholder strings as com.ixdevo.unionpayment.merchant.service.Encrypt. */
    public static final String CASHIER_KEY = "CASHIER_SIGN_KEY_PLACEHOLDER";
    public static final String QRCODE_KEY = "QRCODE_SIGN_KEY_PLACEHOLDER";
    static final String[] KEYS = {CASHIER_KEY, QRCODE_KEY};

    /** Like blankj GsonUtils' Gson: nulls kept, no HTML escaping. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Sign() {
    }

    public static boolean verify(JsonObject params) {
        JsonElement sign = params.get("sign");
        if (sign == null || !sign.isJsonPrimitive()) {
            return false;
        }
        String given = sign.getAsString();
        // A Double the app signed as "5.0" reaches the server as 5 when org.json re-wrote the body
        // (CommonParamInterceptor, CommonParamInterceptorV1), while an Integer was signed as "5": every
        // whole-number parameter is tried both ways.
        List<String> whole = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()
                    && e.getValue().getAsString().matches("-?\\d+")) {
                whole.add(e.getKey());
            }
        }
        int masks = whole.size() <= 10 ? 1 << whole.size() : 1;
        for (int mask = 0; mask < masks; mask++) {
            Set<String> asDouble = new HashSet<>();
            for (int i = 0; i < whole.size(); i++) {
                if ((mask & (1 << i)) != 0) {
                    asDouble.add(whole.get(i));
                }
            }
            String base = base(params, asDouble);
            if (given.equalsIgnoreCase(md5(base.isEmpty() ? base : base.substring(0, base.length() - 1)))) {
                return true;
            }
            for (String key : KEYS) {
                if (given.equalsIgnoreCase(md5(base + "key=" + key))) {
                    return true;
                }
            }
        }
        System.err.println("[merchant-server] sign mismatch for " + base(params, Set.of()) + "key=?");
        return false;
    }

    /** Signs params the way HttpParams does, with the given secret; for tests and tools. */
    public static String sign(JsonObject params, String key, boolean lower) {
        String s = md5(base(params, Set.of()) + "key=" + key);
        return lower ? s.toLowerCase() : s;
    }

    /** "k=v&" for every non-null parameter but sign, sorted by key. */
    private static String base(JsonObject params, Set<String> asDouble) {
        TreeMap<String, JsonElement> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isJsonNull()) {
                sorted.put(e.getKey(), e.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(text(e.getValue(), asDouble.contains(e.getKey()))).append('&');
        }
        return sb.toString();
    }

    private static String text(JsonElement value, boolean asDouble) {
        if (!value.isJsonPrimitive()) {
            return GSON.toJson(value);
        }
        return asDouble ? value.getAsString() + ".0" : value.getAsString();
    }

    public static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Upper-case hex of the bytes. */
    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
