/*
 * Picks the POS platform host from the environment in YkSettings and passes it through Config.host
 * before returning it.
 */
package com.ixdevo.module.leloan.tool;

import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.unionpayment.merchant.service.Config;

/**
 * POS platform host (leposweb) for the loan module's environment.
 */
public class LeloanYkUrl {

    public static String getBaseUrl() {
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV:
                return Config.host("http://pos.vendor-dev.example");
            case PRE:
                return Config.host("https://pospre.vendor.example");
            // Any environment other than DEV and PRE, production included, gets the production
            // host.
            default:
                return Config.host("https://pos.vendor.example");
        }
    }
}
