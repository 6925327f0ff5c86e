package com.ixdevo.android.login.core.trigger.captcha;

import com.ixdevo.android.login.core.trigger.TriggerAction;

import java.util.Arrays;
import java.util.List;

public abstract class CaptchaCodeTriggerAction extends TriggerAction {

    @Override
    public List<String> getTriggerErrorCode() {
        // Server error codes this action lists as calling for a captcha check.
        return Arrays.asList(
                "10020",
                "10061"
        );
    }

    public abstract void onAction(String captchaCodeKey, String captchaCode);
}
