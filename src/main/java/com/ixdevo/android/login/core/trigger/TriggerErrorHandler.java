/*
 * Callback receiving the LoginThrowable a trigger reports through handleError.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.model.LoginThrowable;

public abstract class TriggerErrorHandler {

    public abstract void onTriggerError(LoginThrowable throwable);
}
