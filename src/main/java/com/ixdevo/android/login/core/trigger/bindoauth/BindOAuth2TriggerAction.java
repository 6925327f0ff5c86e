/*
 * Bind action bound to exactly one error code, LoginConst.CODE_OAUTH_LOGIN_NOT_BIND, in line with
 * the one-code-one-action rule; subclasses implement onAction.
 */
package com.ixdevo.android.login.core.trigger.bindoauth;

import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.core.trigger.TriggerAction;

import java.util.Collections;
import java.util.List;

public abstract class BindOAuth2TriggerAction extends TriggerAction {

    @Override
    public List<String> getTriggerErrorCode() {
        return Collections.singletonList(LoginConst.CODE_OAUTH_LOGIN_NOT_BIND);
    }

    public abstract void onAction(String code);
}
