/*
 * Resolves the main and finance service base URLs from the environment held in
 * YkSettings.ST_SETTINGS. The static initializer sets both public fields once, at class load.
 * getBaseUrl and getP2PBaseUrl re-read the environment on every call and overwrite the matching
 * field before returning it. A field read directly therefore holds whatever the initializer or the
 * last getter call wrote.
 */
package com.ixdevo.module.base.url;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.setting.YkSettings;

//功能地址配置
public class YkUrl {

    public static String BASE_URL;
    public static String FINANCE_BASE_URL;

    static {
        AppMethodBeat.i(32190);
        // Production values are set first, so the empty default branch below still leaves both
        // fields filled.
        BASE_URL = "https://pos.vendor.example";
        FINANCE_BASE_URL = "https://p2p.vendor.example";
        // Runs on first use of the class, so YkSettings must already hold a non-null environment,
        // since switching on a null enum throws; a later change to the environment is seen only
        // through the getters.
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV: {
                BASE_URL = "http://pos.vendor-dev.example";
                FINANCE_BASE_URL = "http://p2p.vendor-dev.example";
            }
            break;
            case PRE: {
                BASE_URL = "https://pospre.vendor.example";
                FINANCE_BASE_URL = "https://p2pre.vendor.example";
            }
            break;
            case PRO: {
                BASE_URL = "https://pos.vendor.example";
                FINANCE_BASE_URL = "https://p2p.vendor.example";
            }
            break;
            default:
                break;
        }
        AppMethodBeat.o(32190);
    }

    public static String getBaseUrl() {
        AppMethodBeat.i(32183);
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV: {
                BASE_URL = "http://pos.vendor-dev.example";
            }
            break;
            case PRE: {
                BASE_URL = "https://pospre.vendor.example";
            }
            break;
            case PRO: {
                BASE_URL = "https://pos.vendor.example";
            }
            break;
            // Any other environment constant falls back to the production address.
            default: {
                BASE_URL = "https://pos.vendor.example";
            }
        }
        AppMethodBeat.o(32183);
        return BASE_URL;
    }

    public static String getP2PBaseUrl() {
        AppMethodBeat.i(32184);
        switch (YkSettings.ST_SETTINGS.getEnvironment()) {
            case DEV: {
                FINANCE_BASE_URL = "http://p2p.vendor-dev.example";
            }
            break;
            case PRE: {
                FINANCE_BASE_URL = "https://p2pre.vendor.example";
            }
            break;
            case PRO: {
                FINANCE_BASE_URL = "https://p2p.vendor.example";
            }
            break;
            // Same fallback as getBaseUrl: an unlisted environment gets the production finance
            // address.
            default: {
                FINANCE_BASE_URL = "https://p2p.vendor.example";
            }
        }
        AppMethodBeat.o(32184);
        return FINANCE_BASE_URL;
    }
}
