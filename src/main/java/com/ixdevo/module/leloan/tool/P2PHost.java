package com.ixdevo.module.leloan.tool;

import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.unionpayment.merchant.service.Config;

/**
 * Hosts of the loan back end for the current environment: {@link #getHost()} for the loan
 * services (cls, lender-fastloan), {@link #getHostKS()} for the liveness and OCR services.
 */
public class P2PHost {

    public static String getHost() {
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV:
                return Config.host("https://t-app.lending.example");
            case PRE:
                return Config.host("https://p-app.lending.example");
            default:
                return Config.host("https://app.lending.example");
        }
    }

    public static String getHostKS() {
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV:
                return Config.host("https://t-merchant.lending.example");
            case PRE:
                return Config.host("https://p-merchant.lending.example");
            default:
                return Config.host("https://merchant.lending.example");
        }
    }
}
