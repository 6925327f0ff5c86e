/*
 * Interprets an integer expiry code for an ID card: 1 means about to expire, 2 means already
 * expired, and any other value counts as not expiring.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import java.io.Serializable;

public class IdCardExpired implements Serializable {

    private int code;
    private String redirectUrl;

    public boolean isExpire() {
        boolean expire = false;

        if (code == 1 || code == 2) {
            expire = true;
        }

        return expire;
    }

    /**
     * Returns the matching Chinese label for codes 1 and 2, and an empty string for any other
     * code, e.g. 0.
     */
    public String getDesc() {
        String desc = "";

        if (code == 1) {
            desc = "即将过期";
        } else if (code == 2) {
            desc = "已过期";
        }

        return desc;
    }

    public boolean alreadyExpired() {
        return code == 2;
    }

    public int getCode() {
        return code;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
