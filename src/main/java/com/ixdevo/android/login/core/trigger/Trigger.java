/*
 * Base for triggers that combine actions for a login event: init stores the LoginCenter, onTrigger
 * records the error handler for the current run, and both handleError overloads pass failures to
 * that handler. Subclasses call init and then super.onTrigger before handleError or getActivity,
 * since those read the fields set there.
 */
package com.ixdevo.android.login.core.trigger;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.model.LoginThrowable;

/**
 * 触发器，用于处理复杂逻辑，组合调用 action
 */
public abstract class Trigger {

    protected LoginCenter loginCenter;

    protected TriggerErrorHandler errorHandler;

    @CallSuper
    public void init(LoginCenter loginCenter) {
        this.loginCenter = loginCenter;
    }

    protected Activity getActivity() {
        return loginCenter.getActivity();
    }

    protected abstract String getDescription();

    @CallSuper
    public void onTrigger(BaseContext context, TriggerAction triggerAction, TriggerErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    protected void handleError(String errorMsg) {

        // Builds a LoginThrowable tagged with this trigger's description.
        errorHandler.onTriggerError(new LoginThrowable(getDescription(), "", errorMsg));
    }

    protected void handleError(LoginThrowable throwable) {

        errorHandler.onTriggerError(throwable);
    }

    @Nullable
    protected <T> T safeCast(Object object) {
        return (T) object;
    }

}
