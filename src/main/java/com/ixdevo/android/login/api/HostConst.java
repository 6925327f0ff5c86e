/*
 * Holds the production, pre-release and test host for the user center and returns the one that
 * matches LoginCenter.ENVIRONMENT.
 */
package com.ixdevo.android.login.api;

import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.LoginConst;

/**
 * 用户中心域名，按 LoginCenter.ENVIRONMENT 选择
 */
public enum HostConst {

    USER_CENTER("https://user-center.merchant-service.example",
            "https://p-user-center.merchant-gateway.example",
            "https://t-user-center.merchant-gateway.example");

    /**
     * Not final: setHost replaces them on the single enum instance, so a change is seen by every
     * later caller.
     */
    private String proHost;
    private String preHost;
    private String testHost;

    HostConst(String proHost, String preHost, String testHost) {
        this.proHost = proHost;
        this.preHost = preHost;
        this.testHost = testHost;
    }

    /**
     * A null host keeps the one set before.
     */
    public void setHost(String proHost, String preHost, String testHost) {
        if (proHost != null) {
            this.proHost = proHost;
        }
        if (preHost != null) {
            this.preHost = preHost;
        }
        if (testHost != null) {
            this.testHost = testHost;
        }
    }

    public String getProHost() {
        return proHost;
    }

    public String getPreHost() {
        return preHost;
    }

    public String getTestHost() {
        return testHost;
    }

    /**
     * Any environment value other than pre-release or develop, including one that is unknown,
     * falls through to the production host.
     */
    public String getHost() {
        switch (LoginCenter.ENVIRONMENT) {
            case LoginConst.ENVIRONMENT_PRE:
                return preHost;
            case LoginConst.ENVIRONMENT_DEVELOP:
                return testHost;
            default:
                return proHost;
        }
    }
}
