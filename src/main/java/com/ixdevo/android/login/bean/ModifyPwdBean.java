/*
 * Holds the account extras and filter URL for a password change, and picks out the username when
 * exactly one account is listed.
 */
package com.ixdevo.android.login.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ModifyPwdBean extends BaseReqBean implements Serializable {
    private MultiUserBean[] usernameExtraList;
    private String filterUrl;
    public MultiUserBean[] getUsernameExtraList() {
        return usernameExtraList;
    }

    /**
     * Gives null when the array is null, is empty, or lists two or more accounts, because then no
     * single username can be chosen.
     */
    public String getRealUserName() {
        AppMethodBeat.i(105882);
        if (getUsernameExtraList() != null && getUsernameExtraList().length == 1) {
            String username = getUsernameExtraList()[0].getUsername();
            AppMethodBeat.o(105882);
            return username;
        }
        AppMethodBeat.o(105882);
        return null;
    }

    public String getFilterUrl() {
        return filterUrl;
    }

    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }
}
