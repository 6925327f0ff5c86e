/*
 * Turns the generic success call for a captcha request into one that passes subclasses just the
 * parsed captcha response bean.
 */
package com.ixdevo.android.login.core.model.captchacode;

import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class CaptchaCodeCallback implements BaseCallback<CaptchaCodeContext> {

    @Override
    public void onSuccess(CaptchaCodeContext modelContext) {
        onSuccess(modelContext.getResponseBean());
    }

    public abstract void onSuccess(CaptchaCodeBean bean);
}
