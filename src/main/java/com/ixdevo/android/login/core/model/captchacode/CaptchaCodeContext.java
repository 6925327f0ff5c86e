/*
 * Describes a captcha fetch. The request needs no input checks and sends one fixed size parameter,
 * and a response counts as valid only if it has both a captcha key and a captcha URL.
 */
package com.ixdevo.android.login.core.model.captchacode;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;

import java.util.TreeMap;

public class CaptchaCodeContext extends BaseContext<CaptchaCodeBean> {

    public CaptchaCodeContext(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public String checkRequest() {
        return null;
    }

    @Override
    public TreeMap<String, Object> getParams() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("size", "u");
        return map;
    }

    /**
     * The key is checked before the URL, so a response missing both reports the key message.
     */
    @Override
    public String checkResponse() {
        if (TextUtils.isEmpty(getResponseBean().getCaptcha_key())) {
            return "captcha_key不能为空";
        }
        if (TextUtils.isEmpty(getResponseBean().getCaptcha_url())) {
            return "captcha_url不能为空";
        }
        return null;
    }
}
