/*
 * Action for captcha triggers: returns the two login error codes it is tied to, and subclasses
 * receive the captcha key and the user's typed code through onAction.
 */
package com.ixdevo.android.login.core.trigger.captcha;

import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.core.trigger.TriggerAction;

import java.util.Arrays;
import java.util.List;

public abstract class CaptchaCodeTriggerAction extends TriggerAction {

    @Override
    public List<String> getTriggerErrorCode() {
        return Arrays.asList(
                LoginConst.CODE_RISK_NEED_CAPTCHA,
                LoginConst.CODE_GETVCODE_NEED_CAPTCHA
        );
    }

    public abstract void onAction(String captchaCodeKey, String captchaCode);
}
