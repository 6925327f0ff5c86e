/*
 * One account among several tied to the same phone number, carrying a login name, a display name
 * and the field ykcode.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

/**
 * 同一手机号下的一个登录账号
 */
public class MultiUserBean implements Serializable {
    private String username;
    private String displayname;
    private String ykcode;
    /**
     * A new instance starts as true; it stays true unless the parsed data or setAvaAccount sets it
     * to false.
     */
    private boolean avaAccount = true;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getYkcode() {
        return ykcode;
    }

    public void setYkcode(String ykcode) {
        this.ykcode = ykcode;
    }

    public boolean isAvaAccount() {
        return avaAccount;
    }

    public void setAvaAccount(boolean avaAccount) {
        this.avaAccount = avaAccount;
    }
}
