/*
 * Reduces a successful login context to the resolved user name, which may be null, and the
 * response's uatk before calling subclasses.
 */
package com.ixdevo.android.login.core.model.login;

import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class LoginCallback implements BaseCallback<LoginContext> {

    @Override
    public void onSuccess(LoginContext modelContext) {
        String uatk = modelContext.getResponseBean().getUatk();
        onSuccess(modelContext.getRealUserName(), uatk);
    }

    public abstract void onSuccess(String userName, String uatk);
}
