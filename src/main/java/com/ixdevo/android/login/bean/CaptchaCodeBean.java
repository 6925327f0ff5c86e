/*
 * Holds a captcha image URL and the key that goes with it, as a serializable bean that adds these
 * two fields to BaseReqBean.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

public class CaptchaCodeBean extends BaseReqBean implements Serializable {
    private String captcha_url;
    private String captcha_key;

    public String getCaptcha_url() {
        return captcha_url;
    }

    public void setCaptcha_url(String captcha_url) {
        this.captcha_url = captcha_url;
    }

    public String getCaptcha_key() {
        return captcha_key;
    }

    public void setCaptcha_key(String captcha_key) {
        this.captcha_key = captcha_key;
    }
}
