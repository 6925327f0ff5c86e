/*
 * Response to the auth-code request; authcode carries the code that the server returned.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

public class AuthCodeBean extends BaseReqBean implements Serializable {
    private String authcode;

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }
}
