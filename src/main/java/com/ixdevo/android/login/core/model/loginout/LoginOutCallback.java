/*
 * Unwraps the logout context so that subclasses receive only the LoginOutBean response.
 */
package com.ixdevo.android.login.core.model.loginout;

import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class LoginOutCallback implements BaseCallback<LoginOutContext> {

    public abstract void onSuccess(LoginOutBean loginOutBean);

    @Override
    public void onSuccess(LoginOutContext loginOutContext) {
        onSuccess(loginOutContext.getResponseBean());
    }

}
