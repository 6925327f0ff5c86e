/*
 * Base for the per-request context that a model reads its parameters and checks from; it also
 * implements every trigger data interface, so triggers can read their data from it.
 */
package com.ixdevo.android.login.core.model;

import androidx.annotation.Nullable;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.trigger.bindoauth.BindOAuth2TriggerData;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerData;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaCodeTriggerData;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTriggerData;

import java.util.TreeMap;

/**
 * 一次请求的上下文：请求参数、请求前后的校验和应答数据，同时提供各触发器所需的数据
 */
public abstract class BaseContext<Bean> implements CaptchaCodeTriggerData, MultiUserTriggerData,
        BusFilterTriggerData, BindOAuth2TriggerData {

    /**
     * Shared with subclasses, which can read login settings from it when they build parameters or
     * checks.
     */
    protected LoginCenter loginCenter;

    /**
     * BaseModel stores the parsed bean here before looking at its code, so checkResponse and the
     * triggers can read it on success and on a failing code alike.
     */
    private Bean responseBean;

    public BaseContext(LoginCenter loginCenter) {
        this.loginCenter = loginCenter;
    }

    /**
     * 请求参数
     */
    public abstract TreeMap<String, Object> getParams();

    /**
     * 请求前校验，返回错误提示，null 表示通过
     */
    public abstract String checkRequest();

    /**
     * 成功应答的校验，返回错误提示，null 表示通过
     */
    public abstract String checkResponse();

    public Bean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(Bean responseBean) {
        this.responseBean = responseBean;
    }

    @Nullable
    @Override
    public MultiUserBean[] getMultiUserBeans() {
        return null;
    }

    @Nullable
    @Override
    public String getBusFilterUrlParams() {
        return null;
    }

    @Nullable
    @Override
    public String getAuthCode() {
        return null;
    }
}
