/*
 * Picks the finance host from the environment in YkSettings and passes it through Config.host
 * before returning it.
 */
package com.ixdevo.module.leloan.network;

import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.unionpayment.merchant.service.Config;

/**
 * Finance host (device-info reports) for the loan module's environment.
 */
public class UrlAddress {

    public static String getFinanceUrl() {
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV:
                return Config.host("http://p2p.vendor-dev.example");
            case PRE:
                return Config.host("https://p2pre.vendor.example");
            // Any environment other than DEV and PRE, production included, gets the production
            // host.
            default:
                return Config.host("https://p2p.vendor.example");
        }
    }
}
