/*
 * Carries the credential for a logout request: getParams sends it under the key uatk, checkRequest
 * rejects a null or empty value, and checkResponse accepts any response.
 */
package com.ixdevo.android.login.core.model.loginout;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;

import java.util.TreeMap;

public class LoginOutContext extends BaseContext<LoginOutBean> {

    private String utak;//登陆凭证

    public LoginOutContext(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public TreeMap<String, Object> getParams() {
        TreeMap<String, Object> tree = new TreeMap<>();
        // The field is named utak, but the server only sees the key uatk.
        tree.put("uatk", utak);
        return tree;
    }

    @Override
    public String checkRequest() {
        if (TextUtils.isEmpty(getUtak())){
            return "utak 不能为空";
        }
        return null;
    }

    @Override
    public String checkResponse() {
        // Always null, so no response content is validated for logout.
        return null;
    }

    public String getUtak() {
        return utak;
    }

    public void setUtak(String utak) {
        this.utak = utak;
    }

}
