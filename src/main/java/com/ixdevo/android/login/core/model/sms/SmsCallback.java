/*
 * Adapts the generic success callback over SmsContext to one that receives the parsed SmsCodeBean
 * response directly.
 */
package com.ixdevo.android.login.core.model.sms;

import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class SmsCallback implements BaseCallback<SmsContext> {
    @Override
    public void onSuccess(SmsContext ctx) {
        onSuccess(ctx.getResponseBean());
    }

    public abstract void onSuccess(SmsCodeBean data);
}
