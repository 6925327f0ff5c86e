/*
 * Unpacks the bind result for subclasses, passing the username (null unless the response lists
 * exactly one account) and the response's uatk to the two-argument onSuccess.
 */
package com.ixdevo.android.login.core.model.bindoauth2;

import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class BindOAuth2Callback implements BaseCallback<BindOAuth2Context> {
    @Override
    public void onSuccess(BindOAuth2Context context) {
        final String realUserName = context.getRealUserName();
        final String uatk = context.getResponseBean().getUatk();
        onSuccess(realUserName, uatk);
    }

    public abstract void onSuccess(String userName, String uatk);
}
