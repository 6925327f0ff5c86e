/*
 * Turns a generic trigger call into a third-party authorization bind: onTrigger casts the context
 * to bind data and the action to a bind action, and onTransformTrigger rejects a missing or empty
 * auth code before passing it to the subclass's onTriggerBindOAuth2.
 */
package com.ixdevo.android.login.core.trigger.bindoauth;

import android.text.TextUtils;

import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.trigger.Trigger;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerErrorHandler;

/**
 * 封装并提供第三方授权绑定的 Trigger
 */
public abstract class BindOAuth2Trigger extends Trigger {

    private BindOAuth2TriggerAction action;

    @Override
    public void onTrigger(BaseContext context, TriggerAction triggerAction, TriggerErrorHandler errorHandler) {
        // Runs first so handleError below has a handler.
        super.onTrigger(context, triggerAction, errorHandler);
        onTransformTrigger(safeCast(context), safeCast(triggerAction));
    }

    @Override
    protected String getDescription() {
        return "第三方授权绑定";
    }

    private void onTransformTrigger(BindOAuth2TriggerData oAuth2TriggerData,
                                      BindOAuth2TriggerAction action) {

        this.action = action;

        // Null data or an empty code stops here, so subclasses only get non-empty codes.
        if (oAuth2TriggerData == null || TextUtils.isEmpty(oAuth2TriggerData.getAuthCode())) {
            handleError("authCode为空");
            return;
        }

        onTriggerBindOAuth2(oAuth2TriggerData.getAuthCode());
    }

    public abstract void onTriggerBindOAuth2(String authCode);
}
