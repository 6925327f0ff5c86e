/*
 * Carries a login result: per-account extras, a token string, plain usernames and a filter URL,
 * and it is serializable and extends BaseReqBean. getAvaUserAccounts narrows the extras down to
 * the accounts whose isAvaAccount check passes.
 */
package com.ixdevo.android.login.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginBean extends BaseReqBean implements Serializable {
    private MultiUserBean[] usernameExtraList;
    private String uatk;
    private String[] usernameList;
    public String filterUrl;


    public MultiUserBean[] getUsernameExtraList() {
        return usernameExtraList;
    }

    /**
     * Returns null, not an empty list, when the extras array is null or has no entries. Otherwise
     * it builds a new list in array order, which is empty if no entry passes.
     */
    public List<MultiUserBean> getAvaUserAccounts() {
        AppMethodBeat.i(105870);
        if (usernameExtraList != null && usernameExtraList.length > 0) {
            List<MultiUserBean> userBeanList = new ArrayList<>();
            for (int i = 0; i < usernameExtraList.length; i++) {
                MultiUserBean bean = usernameExtraList[i];
                if (bean.isAvaAccount()) {
                    userBeanList.add(bean);
                }
            }
            // Each return path ends the trace with the same id that the entry call used.
            AppMethodBeat.o(105870);
            return userBeanList;
        }
        AppMethodBeat.o(105870);
        return null;
    }

    public void setUsernameExtraList(MultiUserBean[] usernameExtraList) {
        this.usernameExtraList = usernameExtraList;
    }

    public String getUatk() {
        return uatk;
    }

    public void setUatk(String uatk) {
        this.uatk = uatk;
    }

    public String[] getUsernameList() {
        return usernameList;
    }

    public void setUsernameList(String[] usernameList) {
        this.usernameList = usernameList;
    }

    public String getFilterUrl() {
        return filterUrl;
    }

    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }

}
