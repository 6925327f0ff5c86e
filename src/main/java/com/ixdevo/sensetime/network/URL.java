/*
 * Picks one of three base hosts per back end by environment and passes it through Config.host
 * before returning it. Each constant holds its production, pre-release and development host, in
 * that constructor order.
 */
package com.ixdevo.sensetime.network;

import com.ixdevo.sensetime.tool.YkEnvironment;
import com.ixdevo.unionpayment.merchant.service.Config;

/**
 * Hosts of the face/OCR back end per environment; Config.host points them at the merchant.server
 * property when that is set.
 */
public enum URL {
    BASE_URL("https://ai.merchant-service.example/", "https://p-ai.merchant-gateway.example/",
            "https://t-ai.merchant-gateway.example/"),
    OPEN_BASE_URL("https://open.merchant-service.example/", "https://p-open.merchant-gateway.example/",
            "https://t-open.merchant-gateway.example/");

    private final String pro;
    private final String pre;
    private final String dev;

    URL(String pro, String pre, String dev) {
        this.pro = pro;
        this.pre = pre;
        this.dev = dev;
    }

    /**
     * Any environment other than PRE or DEV, including null, falls through to the production host.
     */
    public String getBaseUrl(YkEnvironment environment) {
        if (environment == YkEnvironment.PRE) {
            return Config.host(pre);
        } else if (environment == YkEnvironment.DEV) {
            return Config.host(dev);
        }
        return Config.host(pro);
    }
}
