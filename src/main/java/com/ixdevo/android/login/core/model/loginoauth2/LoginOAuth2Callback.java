/*
 * Turns the generic context-based success into a two-argument success that passes the resolved
 * account name and the uatk from the OAuth2 login response.
 */
package com.ixdevo.android.login.core.model.loginoauth2;

import com.ixdevo.android.login.core.model.BaseCallback;

/**
 * @desc 第三方授权登录回调
 */
public abstract class LoginOAuth2Callback implements BaseCallback<LoginOAuth2Context> {

    /**
     * @desc 登录成功回调
     * @param userName:登录账号
     * @param uatk:登录信息
     */
    public abstract void onSuccess(String userName, String uatk);

    @Override
    public void onSuccess(LoginOAuth2Context context) {
        // The user name is null unless the response lists exactly one account.
        onSuccess(context.getRealUserName(), context.getResponseBean().getUatk());
    }
}
