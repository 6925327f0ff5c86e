package com.ixdevo.unionpayment.merchant.service;

import com.ixdevo.cache.AppEnvironment;

/**
 * Server base URLs, chosen once per process by {@link AppEnvironment} (1 production, 2 pre-release,
 * 3 and 4 test), the same way LoginCenterFactory picks its filterUser host.
 * <p>
 * The system property {@code merchant.server} (for example {@code http://127.0.0.1:8080}), when set,
 * replaces the scheme, host and port of every URL here; pass other fixed hosts through
 * {@link #host(String)} to send them to the same place (or, with {@code merchant.server.<host>} set, to that one).
 */
public final class Config {

    /**
     * Read once, when the class loads.
     */
    public static final String SERVER = System.getProperty("merchant.server");

    public static final String URL_SASS_BASE = url(
            "https://uts.merchant-service.example/",
            "https://p-pos-gateway.merchant-gateway.example/",
            "https://t-pos-gateway.merchant-gateway.example/");

    public static final String URL_MUS_BASE = url(
            "https://mus.merchant-service.example/",
            "https://p-mus.merchant-gateway.example/",
            "https://t-mus.merchant-gateway.example/");

    public static final String URL_MARKET_BASE = url(
            "https://market.merchant-service.example/",
            "https://p-market.merchant-gateway.example/",
            "https://t-market.merchant-gateway.example/");

    public static final String URL_PUSH_BASE = url(
            "https://push.merchant-service.example/",
            "https://p-push.merchant-gateway.example/",
            "https://t-push.merchant-gateway.example/");

    private Config() {
    }

    /**
     * The given URL with the scheme, host and port of {@link #SERVER} when that is set; otherwise the
     * URL itself. Path, query and fragment are kept.
     */
    public static String host(String url) {
        if (SERVER == null || SERVER.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        // The authority ends at the first '/', '?' or '#' after "://".
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        // One fixed host may have a server of its own: property merchant.server.<host>.
        String server = System.getProperty("merchant.server." + url.substring(start + 3, end), SERVER);
        server = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return server + url.substring(end);
    }

    private static String url(String product, String preProduct, String test) {
        // With the property set the environment is not read: every environment goes to that server.
        if (SERVER != null && !SERVER.isEmpty()) {
            return host(product);
        }
        switch (AppEnvironment.getEnv()) {
            case 2:
                return preProduct;
            case 3:
            case 4:
                return test;
            default:
                return product;
        }
    }
}
