/*
 * Fetches a captcha by pointing the inherited request at the user-center host plus the
 * send-captcha path. It builds a new context for each call and returns results through the given
 * callback.
 */
package com.ixdevo.android.login.core.model.captchacode;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.trigger.TriggerConfig;

import java.util.List;

public class CaptchaCodeModel extends BaseModel<CaptchaCodeBean, CaptchaCodeContext, CaptchaCodeCallback> {

    public CaptchaCodeModel(LoginCenter loginCenter) {
        super(loginCenter);
    }


    @Override
    public String getUrl() {
        return HostConst.USER_CENTER.getHost() + ApiConst.SEND_CAPTCHA_CODE.getUrl();
    }

    @Override
    public String getDescription() {
        return "图形验证码";
    }

    @Override
    public List<TriggerConfig<CaptchaCodeContext>> getTriggerConfig() {
        return null;
    }

    /**
     * A new context per call means no state from an earlier captcha fetch carries over; the
     * context and callback are assigned before request() is called.
     */
    public void getCaptchaCode(CaptchaCodeCallback callback) {
        this.context = new CaptchaCodeContext(loginCenter);
        this.callback = callback;
        super.request();
    }

}
