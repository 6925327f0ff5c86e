/*
 * Sends a logout request to the user center's logout endpoint. startLoginOut builds a new context
 * from the given credential, stores the callback, and then calls the inherited request().
 */
package com.ixdevo.android.login.core.model.loginout;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.trigger.TriggerConfig;

import java.util.List;

/**
 * @desc 登录退出
 */
public class LoginOutModel extends BaseModel<LoginOutBean, LoginOutContext, LoginOutCallback> {

    public LoginOutModel(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String getUrl() {
        return HostConst.USER_CENTER.getHost() + ApiConst.LOGIN_OUT.getUrl();
    }

    @Override
    public String getDescription() {
        return "退出登录";
    }

    @Override
    public List<TriggerConfig<LoginOutContext>> getTriggerConfig() {
        // Logout has no follow-up triggers, and the value is null rather than an empty list.
        return null;
    }

    /**
     * @desc 执行登录退出
     */
    public void startLoginOut(String utak, LoginOutCallback loginOutCallback) {
        // A new context on each call keeps the credential and response of earlier logouts from
        // leaking into this one.
        context = new LoginOutContext(loginCenter);
        context.setUtak(utak);
        callback = loginOutCallback;
        request();
    }
}
