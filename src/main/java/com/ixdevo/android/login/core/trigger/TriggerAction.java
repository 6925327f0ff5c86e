/*
 * Base for actions a trigger invokes; each lists the error codes it binds to and keeps the
 * LoginCenter from init.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.LoginCenter;

import java.util.List;

/**
 * 触发器中的 Action 结点，同一个的错误码可能触发不同的 Action，需要保证一个错误码只绑定一个 Action
 */
public abstract class TriggerAction {

    protected LoginCenter loginCenter;

    public void init(LoginCenter loginCenter) {
        this.loginCenter = loginCenter;
    }

    public abstract List<String> getTriggerErrorCode();
}
