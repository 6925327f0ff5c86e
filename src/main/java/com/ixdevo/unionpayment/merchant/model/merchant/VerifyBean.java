/*
 * Serializable verification result holding a remaining count and a pass flag, both exposed only
 * through getters.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import java.io.Serializable;

public class VerifyBean implements Serializable {

    private int remainCount;
    private boolean isPassVerify;

    public int getRemainCount() {
        return remainCount;
    }

    public boolean isPassVerify() {
        return isPassVerify;
    }
}
