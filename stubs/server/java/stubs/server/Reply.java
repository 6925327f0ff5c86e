// Stand-in for the merchant back end: the reply shapes the app's response beans read.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Success: {@code {"code":0,"msg":"成功","data":...}} — read by BaseResp (code/msg/data), by
 * LeposBaseBean/LeposBaseRsp/ResponseBean (BaseBean.code 0, error_code absent = 0, msg -> error_msg) and
 * by LeposBaseListRsp (data is a list).
 * <p>
 * Failure: {@code {"code":N,"error_code":N,"msg":M,"message":M}} — BaseResp sees code N; LeposBaseBean sees
 * error_code N (its getCode(), so -1005 reaches ApiObserver's re-login) and error_msg M; BaseBean.message M.
 * <p>
 * Beans the app parses without a wrapper (TradeRecordRsp, StoreListRsp ...) are LeposBaseBean subclasses,
 * so {@link #ok(Object)} fits them too; build anything else with {@link #obj(Object...)}.
 */
public final class Reply {

    /** Session missing or unknown: ReLoginInterceptor and ApiObserver send the user to login. */
    public static final int SESSION_INVALID = -1005;
    /** The MD5 sign does not match any key. */
    public static final int SIGN_INVALID = 1001;
    /** A parameter is missing or wrong. */
    public static final int BAD_PARAM = 1002;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Reply() {
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        return o;
    }

    /** data may be a JsonElement, a Map/List or any bean; null gives no "data". */
    public static JsonObject ok(Object data) {
        JsonObject o = ok();
        JsonElement d = tree(data);
        if (!d.isJsonNull()) {
            o.add("data", d);
        }
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error_code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    /** {@code obj("list", array, "total", 3)}: a JSON object from name/value pairs. */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            o.add(String.valueOf(namesAndValues[i]), tree(namesAndValues[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return ((JsonElement) value).deepCopy();
        }
        return GSON.toJsonTree(value);
    }
}
