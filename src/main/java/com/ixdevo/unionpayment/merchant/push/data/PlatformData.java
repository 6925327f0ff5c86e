/*
 * Serializable holder for a merchant phone's platform name, its token and one extra string, all
 * set only through the constructor. It has no getters.
 */
package com.ixdevo.unionpayment.merchant.push.data;

import java.io.Serializable;

/*
    商户手机平台信息
 */
public class PlatformData implements Serializable {
    private String platform;
    private String token;

    private String others;

    public PlatformData(String platform, String token, String others) {
        this.platform = platform;
        this.token = token;
        this.others = others;
    }

    private String registrationId;
}
