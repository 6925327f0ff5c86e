// Stand-in for the merchant back end: path -> handler table, with the access rule of each path.
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths are matched exactly after {@link #normalize(String)}, whatever the HTTP method. Every host the
 * app knows is pointed at this one server, so a path is unique across the app's base URLs.
 */
public final class Router {

    /** Answers one call; the returned object is written as JSON (see {@link Reply}). */
    @FunctionalInterface
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** How a path checks its caller. */
    public enum Access {
        /** No session needed (login, SMS codes, captcha, version check ...). */
        OPEN,
        /** A live sessionId (or saasSessionId) must be in the parameters, else code -1005. */
        SESSION
    }

    static final class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** A call of a logged-in user. */
    public Router session(String path, Handler handler) {
        return add(path, Access.SESSION, handler);
    }

    /** A call that needs no login. */
    public Router open(String path, Handler handler) {
        return add(path, Access.OPEN, handler);
    }

    public Router add(String path, Access access, Handler handler) {
        String key = normalize(path);
        if (routes.put(key, new Route(access, handler)) != null) {
            throw new IllegalStateException("path registered twice: " + key);
        }
        return this;
    }

    Route find(String path) {
        return routes.get(normalize(path));
    }

    /** "uts-merchant//app/x/" and "/uts-merchant/app/x" are the same path. */
    public static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
